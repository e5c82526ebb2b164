// Stand-in for Minecraft's AbstractFurnaceBlock.
package net.minecraft.block;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public abstract class AbstractFurnaceBlock extends Block {
    public static final BooleanProperty field_220091_b = BooleanProperty.func_177716_a("lit");

    protected AbstractFurnaceBlock(AbstractBlock.Properties properties) { super(properties); func_180632_j(func_176223_P().func_206870_a(field_220091_b, false)); }
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        if (!worldIn.field_72995_K) func_220089_a(worldIn, pos, player);
        // Returns SUCCESS on the server too, whereas Minecraft returns CONSUME there after
        // interacting.
        return ActionResultType.SUCCESS;
    }
    protected abstract void func_220089_a(World worldIn, BlockPos pos, PlayerEntity player);
}
