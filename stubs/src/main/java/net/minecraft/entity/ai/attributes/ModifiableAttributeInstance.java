// Stand-in for Minecraft's ModifiableAttributeInstance.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    private double baseValue;

    public ModifiableAttributeInstance(double baseValue) { this.baseValue = baseValue; }

    /**
     * Returns the base value; modifiers are not applied here.
     */
    public double func_111126_e() { return baseValue; }
    public void func_111128_a(double baseValue) { this.baseValue = baseValue; }
}
