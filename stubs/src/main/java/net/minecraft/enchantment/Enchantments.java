// Stand-in for Minecraft's Enchantments.
package net.minecraft.enchantment;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment field_185301_j = make("frost_walker", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET);
    public static final Enchantment field_185300_i = make("depth_strider", Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, EquipmentSlotType.FEET);
    public static final Enchantment field_185302_k = make("sharpness", Enchantment.Rarity.COMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);
    public static final Enchantment field_180313_o = make("knockback", Enchantment.Rarity.UNCOMMON, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);
    public static final Enchantment field_185304_p = make("looting", Enchantment.Rarity.RARE, EnchantmentType.WEAPON, EquipmentSlotType.MAINHAND);

    /**
     * These are plain anonymous subclasses, so each has max level 1 and any two combine;
     * Minecraft's sharpness goes to 5, and frost walker excludes depth strider.
     */
    private static Enchantment make(String name, Enchantment.Rarity rarity, EnchantmentType type, EquipmentSlotType... slots) {
        Enchantment e = new Enchantment(rarity, type, slots) { }.setRegistryName(name);
        ForgeRegistries.ENCHANTMENTS.register(e);
        return e;
    }
}
