/*
 * Predicate over block states, with two ready rules: one matching a fixed set of five vanilla
 * blocks and one matching any state whose fluid carries the water tag.
 */
package media.kitchen.kitchenparkour.rule;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.tags.FluidTags;

public interface IBendingRule {
    IBendingRule EARTH_BENDING_RULE = state -> {
        Block b = state.func_177230_c();
        return b == Blocks.field_150348_b || b == Blocks.field_150346_d || b == Blocks.field_196658_i
                || b == Blocks.field_150354_m || b == Blocks.field_150351_n;
    };
    IBendingRule WATER_BENDING_RULE = state -> state.func_204520_s().func_206884_a(FluidTags.field_206959_a);

    boolean criteriaMet(BlockState state);

    /**
     * Extra check any rule can use: true only when the block is field_150383_bp and its
     * CauldronBlock property value is above 0.
     */
    default boolean wetCauldron(BlockState state) {
        return state.func_177230_c() == Blocks.field_150383_bp && state.func_177229_b(CauldronBlock.field_176591_a) > 0;
    }
}
