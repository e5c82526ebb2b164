// Stand-in for Minecraft's SoundEvent.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
    /**
     * Drops the name, which Minecraft keeps.
     */
    public SoundEvent(ResourceLocation name) { }
}
