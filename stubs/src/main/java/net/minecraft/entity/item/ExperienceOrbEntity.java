// Stand-in for Minecraft's ExperienceOrbEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ExperienceOrbEntity extends Entity {
    private final int xpValue;

    /**
     * Null entity type and no random motion, unlike Minecraft.
     */
    public ExperienceOrbEntity(World world, double x, double y, double z, int xpValue) { super(null, world); func_70107_b(x, y, z); this.xpValue = xpValue; }

    public int func_70526_d() { return xpValue; }
}
