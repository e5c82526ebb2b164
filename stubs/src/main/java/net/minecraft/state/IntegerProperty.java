// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.state;

public class IntegerProperty extends Property<Integer> {
    /**
     * Ignores name and range, which Minecraft's checks and keeps.
     */
    public static IntegerProperty func_177719_a(String name, int min, int max) { return new IntegerProperty(); }
}
