// Stand-in for Minecraft's Container.
package net.minecraft.inventory.container;

public abstract class Container {
    public int field_75152_c;

    protected Container(int id) { field_75152_c = id; }
}
