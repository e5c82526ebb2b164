package media.kitchen.kitchenparkour.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;

public class LChantment extends Enchantment {


    /**
     * Overwritten by the constructor argument.
     */
    protected int l = 0; // maximum level of this enchantment
    protected LChantment(int _l, Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
        super(rarityIn, typeIn, slots);
        l = _l;
    }

    @Override
    public int func_77325_b() {
        return l;
    }

}
