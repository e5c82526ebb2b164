// Stand-in for Minecraft's AbstractBlock.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    final Material material;

    public AbstractBlock(AbstractBlock.Properties properties) { material = properties.material; }

    public static class Properties {
        private final Material material;

        private Properties(Material material) { this.material = material; }
        public static Properties func_200945_a(Material material) { return new Properties(material); }
        /**
         * Copies only the material, while Minecraft's version also copies the block's other
         * settings.
         */
        public static Properties func_200950_a(AbstractBlock block) { return new Properties(block.material); }
    }
}
