// Stand-in for Minecraft's RayTraceResult.
package net.minecraft.util.math;

/**
 * Empty here; Minecraft's holds the hit vector and type.
 */
public abstract class RayTraceResult {
}
