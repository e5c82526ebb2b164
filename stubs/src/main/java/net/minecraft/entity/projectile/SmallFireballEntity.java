// Stand-in for Minecraft's SmallFireballEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class SmallFireballEntity extends Entity {
    private final LivingEntity shooter;

    /**
     * Minecraft randomises these values and scales them to length 0.1, but here they stay
     * unchanged.
     */
    public SmallFireballEntity(World world, LivingEntity shooter, double accX, double accY, double accZ) {
        super(null, world);
        this.shooter = shooter;
        func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
        func_213317_d(new Vector3d(accX, accY, accZ));
    }

    public Entity func_234616_v_() { return shooter; }
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        target.func_70015_d(5);
        target.func_70097_a(DamageSource.func_233547_a_(this, shooter), 5.0F);
    }
}
