/*
 * Declares a small-fireball projectile that only forwards the shooter and acceleration to the
 * vanilla constructor, adding no behaviour of its own.
 */
package media.kitchen.kitchenparkour.entity.bending;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.SmallFireballEntity;
import net.minecraft.world.World;

public class FBSProjectile extends SmallFireballEntity {
    public FBSProjectile(World world, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(world, shooter, accelX, accelY, accelZ);
    }
}
