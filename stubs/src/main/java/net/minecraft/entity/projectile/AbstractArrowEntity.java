// Stand-in for Minecraft's AbstractArrowEntity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
    /**
     * Passes a null entity type and keeps no shooter, unlike Minecraft.
     */
    protected AbstractArrowEntity(World world, LivingEntity shooter) { super(null, world); func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_()); }
}
