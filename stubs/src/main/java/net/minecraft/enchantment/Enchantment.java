// Stand-in for Minecraft's Enchantment.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Enchantment extends ForgeRegistryEntry<Enchantment> {
    /**
     * All arguments are ignored here; Minecraft stores rarity, type and slots.
     */
    protected Enchantment(Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType[] slots) { }
    public int func_77325_b() { return 1; }
    public int func_77319_d() { return 1; }
    protected boolean func_77326_a(Enchantment other) { return this != other; }
    public boolean func_191560_c(Enchantment other) { return func_77326_a(other) && other.func_77326_a(this); }

    public enum Rarity { COMMON, UNCOMMON, RARE }
}
