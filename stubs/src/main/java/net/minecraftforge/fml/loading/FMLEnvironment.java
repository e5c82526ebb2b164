// Stand-in for Forge's FMLEnvironment.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed to CLIENT and writable, while Forge sets it once at launch.
     */
    public static Dist dist = Dist.CLIENT;
}
