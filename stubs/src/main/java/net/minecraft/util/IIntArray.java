// Stand-in for Minecraft's IIntArray.
package net.minecraft.util;

/**
 * Declares nothing here; Minecraft's declares get, set and size.
 */
public interface IIntArray { }
