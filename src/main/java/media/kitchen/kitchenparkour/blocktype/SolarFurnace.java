/*
 * A furnace block that differs from FurnaceBlock in two places: func_196283_a_ creates a
 * SolarFurnaceTile, and func_220089_a hands that tile to the player.
 */
package media.kitchen.kitchenparkour.blocktype;

import media.kitchen.kitchenparkour.blocktype.tileentity.SolarFurnaceTile;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FurnaceBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.stats.Stats;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class SolarFurnace extends FurnaceBlock {
    public SolarFurnace(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        return new SolarFurnaceTile();
    }

    @Override
    protected void func_220089_a(World worldIn, BlockPos pos, PlayerEntity player) {
        // The instanceof check makes the interaction do nothing when the tile at pos is absent or
        // not a SolarFurnaceTile. The cast on the next line therefore cannot fail, and the stat is
        // recorded only together with it.
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof SolarFurnaceTile) {
            player.func_213829_a((INamedContainerProvider) tileentity);
            player.func_195066_a(Stats.field_188061_aa);
        }
    }

}
