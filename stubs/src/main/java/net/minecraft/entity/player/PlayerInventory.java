// Stand-in for Minecraft's PlayerInventory.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    public int field_70461_c;
    /**
     * Ignores the player, which Minecraft's PlayerInventory keeps.
     */
    public PlayerInventory(PlayerEntity player) { }

    public ItemStack func_70440_f(int slot) { return field_70460_b.get(slot); }
    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
}
