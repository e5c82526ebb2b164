// Stand-in for Minecraft's Material.
package net.minecraft.block.material;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class Material {
    public static final Material field_151579_a = new Material(false, Fluids.field_204541_a); // air
    public static final Material field_151576_e = new Material(true, Fluids.field_204541_a); // rock
    public static final Material field_151586_h = new Material(false, Fluids.field_204546_a); // water
    public static final Material field_151587_i = new Material(false, Fluids.field_204547_b); // lava
    public static final Material field_151581_o = new Material(false, Fluids.field_204541_a); // fire
    private final boolean blocksMovement;
    /**
     * Minecraft's Material has no fluid field; there, a block state's fluid comes from its block.
     */
    public final Fluid fluid;

    private Material(boolean blocksMovement, Fluid fluid) { this.blocksMovement = blocksMovement; this.fluid = fluid; }
    public boolean func_76230_c() { return blocksMovement; }
}
