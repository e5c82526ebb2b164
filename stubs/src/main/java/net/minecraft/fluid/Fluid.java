// Stand-in for Minecraft's Fluid.
package net.minecraft.fluid;

public class Fluid {
    private final FluidState defaultState = new FluidState(this);

    public FluidState func_207188_f() { return defaultState; }
}
