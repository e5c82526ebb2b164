// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    protected World field_145850_b;
    private BlockPos pos;

    /**
     * Drops the type, unlike Minecraft, which stores it.
     */
    public TileEntity(TileEntityType<?> type) { }
    public BlockPos func_174877_v() { return pos; }
    public void func_226984_a_(World world, BlockPos pos) { field_145850_b = world; this.pos = pos; }
}
