/*
 * An enchantment base whose func_77325_b returns the maxLevel passed to its protected constructor;
 * the constructor always overwrites the field's initial 0.
 */
package media.kitchen.kitchenparkour.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

public class LChantment extends Enchantment {


    protected int maxLevel = 0;
    protected LChantment(int maxLevelIn, Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
        super(rarityIn, typeIn, slots);
        maxLevel = maxLevelIn;
    }

    @Override
    public int func_77325_b() {
        return maxLevel;
    }

}
