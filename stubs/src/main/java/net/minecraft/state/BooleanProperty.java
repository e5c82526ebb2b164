// Stand-in for Minecraft's BooleanProperty.
package net.minecraft.state;

public class BooleanProperty extends Property<Boolean> {
    /**
     * Ignores the name, which Minecraft's property keeps.
     */
    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(); }
}
