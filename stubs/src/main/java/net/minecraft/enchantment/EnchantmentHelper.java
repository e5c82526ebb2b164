// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        ListNBT list = stack.func_77986_q();
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT entry = list.func_150305_b(i);
            if (new ResourceLocation(entry.func_74779_i("id")).equals(enchantment.getRegistryName())) return entry.func_74762_e("lvl");
        }
        return 0;
    }
    /**
     * Picks one random registered enchantment and ignores allowTreasure and the item type;
     * Minecraft chooses by enchantability and may add several.
     */
    public static ItemStack func_77504_a(Random random, ItemStack stack, int level, boolean allowTreasure) {
        List<Enchantment> all = new ArrayList<>(ForgeRegistries.ENCHANTMENTS.getValues());
        if (level > 0 && !all.isEmpty()) {
            Enchantment e = all.get(random.nextInt(all.size()));
            stack.func_77966_a(e, Math.min(level, e.func_77325_b()));
        }
        return stack;
    }
}
