/*
 * Small fireball that can carry extra damage: after the vanilla hit handling, a living target is
 * struck again for the bonus amount, by a source built from this fireball.
 */
package media.kitchen.kitchenparkour.entity.bending;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;

public class SwirlFireBall extends SmallFireballEntity {
    /**
     * Stays 0 unless setBonus is called, and any value of 0 or less means no extra hit.
     */
    private double bonus;

    public SwirlFireBall(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
    }

    public void setBonus(double bonus) {
        this.bonus = bonus;
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        // Vanilla hit logic runs first, so the normal fireball damage always lands before the
        // bonus.
        super.func_213868_a(result);
        Entity target = result.func_216348_a();
        if (target instanceof LivingEntity && bonus > 0) {
            // The fireball's own hit set the hurt resistance, so it is cleared for the bonus to land.
            ((LivingEntity) target).field_70172_ad = 0;
            // Example: after setBonus(2.5), a living target takes 2.5 more on top of the
            // fireball's own damage, from a source made of this entity and func_234616_v_().
            target.func_70097_a(DamageSource.func_233547_a_(this, this.func_234616_v_()), (float) bonus);
        }
    }
}
