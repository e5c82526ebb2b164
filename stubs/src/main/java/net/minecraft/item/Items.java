// Stand-in for Minecraft's Items.
package net.minecraft.item;

public class Items {
    public static final Item field_151031_f = new BowItem(new Item.Properties()); // bow
    public static final Item field_151072_bj = new Item(new Item.Properties()); // blaze rod
    public static final Item field_151134_bR = new Item(new Item.Properties()); // enchanted book
    public static final Item field_151082_bd = new Item(new Item.Properties()); // beef
    public static final Item field_151083_be = new Item(new Item.Properties()); // cooked beef
    public static final Item field_151055_y = new Item(new Item.Properties()); // stick
}
