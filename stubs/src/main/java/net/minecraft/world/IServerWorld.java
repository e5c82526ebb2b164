// Stand-in for Minecraft's IServerWorld.
package net.minecraft.world;

/**
 * Declares nothing here, unlike Minecraft's.
 */
public interface IServerWorld {
}
