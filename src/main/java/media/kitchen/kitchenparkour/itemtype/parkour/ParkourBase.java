/*
 * Item subclass that fixes its properties to the defaults, so it needs no constructor arguments.
 */
package media.kitchen.kitchenparkour.itemtype.parkour;

import net.minecraft.item.Item;

public class ParkourBase extends Item {
    public ParkourBase() {
        super(new Item.Properties());
    }
}
