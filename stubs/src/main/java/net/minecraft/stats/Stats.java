// Stand-in for Minecraft's Stats.
package net.minecraft.stats;

import net.minecraft.util.ResourceLocation;

public class Stats {
    public static final ResourceLocation field_188061_aa = new ResourceLocation("interact_with_furnace");
}
