// Stand-in for Minecraft's BlockState.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    /**
     * A property the state lacks reads as null and is simply added by func_206870_a, whereas
     * Minecraft throws IllegalArgumentException in both cases.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) { return (T) values.get(property); }
    public <T extends Comparable<T>> BlockState func_206870_a(Property<T> property, T value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.state(changed);
    }
    public Block func_177230_c() { return block; }
    public Material func_185904_a() { return block.material; }
    public boolean func_196958_f() { return func_185904_a() == Material.field_151579_a; }
    public boolean func_200132_m() { return func_185904_a().func_76230_c(); }
    public FluidState func_204520_s() { return func_185904_a().fluid.func_207188_f(); }
    public BlockState getBlockState() { return this; }
}
