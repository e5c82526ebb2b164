// Stand-in for Minecraft's FurnaceBlock.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FurnaceBlock extends AbstractFurnaceBlock {
    public FurnaceBlock(AbstractBlock.Properties properties) { super(properties); }
    /**
     * Does nothing here; Minecraft opens the furnace screen.
     */
    protected void func_220089_a(World worldIn, BlockPos pos, PlayerEntity player) { }
}
