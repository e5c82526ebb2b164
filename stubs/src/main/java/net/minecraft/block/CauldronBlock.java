// Stand-in for Minecraft's CauldronBlock.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;

public class CauldronBlock extends Block {
    public static final IntegerProperty field_176591_a = IntegerProperty.func_177719_a("level", 0, 3);

    public CauldronBlock(AbstractBlock.Properties properties) { super(properties); func_180632_j(func_176223_P().func_206870_a(field_176591_a, 0)); }
}
