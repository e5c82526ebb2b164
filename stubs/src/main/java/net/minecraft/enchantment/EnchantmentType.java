// Stand-in for Minecraft's EnchantmentType.
package net.minecraft.enchantment;

public enum EnchantmentType { VANISHABLE, ARMOR, ARMOR_FEET, ARMOR_HEAD, WEAPON }
