// Stand-in for Minecraft's Block.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.BlockItem;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class Block extends AbstractBlock implements IItemProvider {
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) { super(properties); defaultState = state(new HashMap<>()); }
    BlockState state(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(values, v -> new BlockState(this, v)); }
    public final BlockState func_176223_P() { return defaultState; }
    protected final void func_180632_j(BlockState state) { defaultState = state; }
    public TileEntity func_196283_a_(IBlockReader worldIn) { return null; }
    public Item func_199767_j() {
        Item item = Item.field_179220_a.get(this);
        // A block with no mapped item gets a new BlockItem on each call, whereas Minecraft gives
        // the air item.
        return item != null ? item : new BlockItem(this, new Item.Properties());
    }
}
