/*
 * A furnace tile entity on AbstractFurnaceTileEntity with recipe type IRecipeType.field_222150_b,
 * whose fuel burn time and tick both depend on world flags. func_73660_a does its own work before
 * the inherited tick, so a stack it puts in slot 1 is already present when the superclass logic
 * runs. When func_73660_a returns early, the inherited tick is skipped entirely. Cook time is the
 * matched recipe's own time divided by 1.5.
 */
package media.kitchen.kitchenparkour.blocktype.tileentity;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.rule.IBendingRule;
import media.kitchen.kitchenparkour.util.Shapes;

import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.FurnaceContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.tileentity.AbstractFurnaceTileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class SolarFurnaceTile extends AbstractFurnaceTileEntity {
    public SolarFurnaceTile() {
        super(Parkour.SOLAR_FURNACE_TE.get(), IRecipeType.field_222150_b);
    }

    @Override
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.solar_furnace");
    }

    @Override
    protected Container func_213906_a(int id, PlayerInventory player) {
        return new FurnaceContainer(id, player, this, this.field_214013_b);
    }

    /**
     * Returns true for every stack, including an empty one; the argument is never read.
     */
    public static boolean isFuel(ItemStack stack) {
        return true; // any item counts as fuel for a solar furnace
    }

    /**
     * The stack is ignored: the result depends only on func_72935_r() at the moment of the call,
     * so each fuel item yields either 2400 or 0.
     */
    @Override
    protected int func_213997_a(ItemStack fuel) {
        if(this.field_145850_b.func_72935_r()) {
            return 2400; // burns only while it is day
        }
        return 0;
    }

    @Override
    protected int func_214005_h() {
        // Falls back to 200 when no recipe matches. The int cast truncates, so 200 becomes 133 and
        // a recipe time of 100 becomes 66.
        return (int)((this.field_145850_b.func_199532_z().func_215371_a(this.field_214014_c,
                this, this.field_145850_b).map(AbstractCookingRecipe::func_222137_e).orElse(200))/1.5);
    }

    @Override
    public void func_73660_a() {
        // If either flag fails, the method returns here, before super.func_73660_a(), so cooking
        // and any burn countdown pause as well.
        if(!this.field_145850_b.func_72935_r() || this.field_145850_b.func_72896_J()) {
            return;
        }
        // The fuel slot is filled and the ground turned only on the server, and only when slot 0
        // holds an item and slot 1 is empty.
        if(!this.field_145850_b.field_72995_K && !this.func_70301_a(0).func_190926_b() && this.func_70301_a(1).func_190926_b()) {
            if(!this.field_145850_b.func_180495_p(this.func_174877_v()).func_177229_b(AbstractFurnaceBlock.field_220091_b)) {
                this.func_70299_a(1, new ItemStack(Items.field_151072_bj)); // fill the fuel slot so the furnace lights
            }

            // About one tick in 165 starts a sweep over the radius-3 sphere. Within the sweep,
            // each remaining position changes with chance 5 in 165 (about 1 in 33), and only if
            // EARTH_BENDING_RULE accepts its current state.
            if(this.field_145850_b.field_73012_v.nextInt(165) == 0) {
                Shapes.makeSphereVector(this.field_145850_b, this.func_174877_v(), 3d, true).forEach(c -> {
                    // The tile's own block and any Blocks.field_150343_Z are skipped, so the sweep
                    // never replaces them.
                    if(c.getPosition().equals(this.func_174877_v())) {
                        return;
                    }
                    if(this.field_145850_b.func_180495_p(c.getPosition()).func_177230_c() == Blocks.field_150343_Z) {
                        return;
                    }
                    if(this.field_145850_b.field_73012_v.nextInt(165) < 5 &&
                            IBendingRule.EARTH_BENDING_RULE.criteriaMet(this.field_145850_b.func_180495_p(c.getPosition()))) {
                        this.field_145850_b.func_175656_a(c.getPosition(), Blocks.field_150353_l.func_176223_P());
                    }
                });
            }
        }
        super.func_73660_a();
    }
}
