/*
 * SwordItem subclass that passes tier, damage bonus, attack speed and properties straight through,
 * adding nothing.
 */
package media.kitchen.kitchenparkour.itemtype.tools;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public class SwordBase extends SwordItem {
    public SwordBase(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builderIn) {
        super(tier, attackDamageIn, attackSpeedIn, builderIn);
    }
}
