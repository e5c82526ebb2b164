// Stand-in for Minecraft's TNTEntity.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class TNTEntity extends Entity {
    /**
     * Starts at 0, while Minecraft's TNT fuse starts at 80.
     */
    private int fuse;

    public TNTEntity(EntityType<? extends TNTEntity> type, World world) { super(type, world); }

    public void func_184534_a(int fuse) { this.fuse = fuse; }
    public int func_184536_l() { return fuse; }
}
