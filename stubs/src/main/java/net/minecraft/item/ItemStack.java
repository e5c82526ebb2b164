// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    private final Item item;
    private int count;
    private int damage;
    private CompoundNBT tag;

    public ItemStack(IItemProvider item) { this(item, 1); }
    public ItemStack(IItemProvider item, int count) { this.item = item == null ? null : item.func_199767_j(); this.count = count; }
    /**
     * Gives null for the empty stack, while Minecraft's returns air whenever the stack is empty.
     */
    public Item func_77973_b() { return item; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    public int func_190916_E() { return count; }
    public void func_190917_f(int amount) { count += amount; }
    public void func_190918_g(int amount) { count -= amount; }
    public int func_77976_d() { return item.func_77639_j(); }
    public int func_77952_i() { return damage; }
    public void func_196085_b(int damage) { this.damage = damage; }
    public int func_77958_k() { return item.func_77612_l(); }
    public boolean func_77984_f() { return !func_190926_b() && item.func_77612_l() > 0; }
    public boolean func_96631_a(int amount, Random rand, ServerPlayerEntity player) {
        if (!func_77984_f()) return false;
        damage += amount;
        return damage >= func_77958_k();
    }
    public boolean func_77956_u() { return func_77984_f() && item.func_77639_j() == 1; }
    public ListNBT func_77986_q() { return tag != null ? tag.func_150295_c("Enchantments", 10) : new ListNBT(); }
    public void func_77966_a(Enchantment enchantment, int level) {
        if (tag == null) tag = new CompoundNBT();
        if (!tag.func_74764_b("Enchantments")) tag.func_218657_a("Enchantments", new ListNBT());
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(enchantment.getRegistryName()));
        // Stores an int, while Minecraft stores the level as a short cut to byte range.
        entry.func_74768_a("lvl", level);
        tag.func_150295_c("Enchantments", 10).add(entry);
    }
}
