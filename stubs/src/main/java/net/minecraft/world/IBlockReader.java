// Stand-in for Minecraft's IBlockReader.
package net.minecraft.world;

/**
 * Declares nothing here, unlike Minecraft's block lookups.
 */
public interface IBlockReader {
}
