// Stand-in for Minecraft's Blocks.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = block(Material.field_151579_a); // air
    public static final Block field_150348_b = block(Material.field_151576_e); // stone
    /**
     * Dirt, grass, sand, gravel, ice and the pumpkins all get the rock material here, whereas
     * Minecraft gives each its own material.
     */
    public static final Block field_150346_d = block(Material.field_151576_e); // dirt
    public static final Block field_196658_i = block(Material.field_151576_e); // grass block
    public static final Block field_150354_m = block(Material.field_151576_e); // sand
    public static final Block field_150351_n = block(Material.field_151576_e); // gravel
    public static final Block field_150343_Z = block(Material.field_151576_e); // obsidian
    public static final Block field_150432_aD = block(Material.field_151576_e); // ice
    public static final Block field_196628_cT = block(Material.field_151576_e); // jack o'lantern
    public static final Block field_196625_cS = block(Material.field_151576_e); // carved pumpkin
    public static final Block field_150355_j = block(Material.field_151586_h); // water
    public static final Block field_150353_l = block(Material.field_151587_i); // lava
    public static final Block field_150480_ab = block(Material.field_151581_o); // fire
    public static final Block field_235335_bO_ = block(Material.field_151581_o); // soul fire
    public static final Block field_150383_bp = new CauldronBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // cauldron
    public static final Block field_150460_al = new FurnaceBlock(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)); // furnace

    private static Block block(Material material) { return new Block(AbstractBlock.Properties.func_200945_a(material)); }
}
