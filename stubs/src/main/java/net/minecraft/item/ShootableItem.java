// Stand-in for Minecraft's ShootableItem.
package net.minecraft.item;

public abstract class ShootableItem extends Item {
    public ShootableItem(Item.Properties properties) { super(properties); }
}
