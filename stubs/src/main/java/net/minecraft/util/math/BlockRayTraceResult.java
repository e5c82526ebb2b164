// Stand-in for Minecraft's BlockRayTraceResult.
package net.minecraft.util.math;

/**
 * Carries nothing here; Minecraft's holds the hit position and face.
 */
public class BlockRayTraceResult extends RayTraceResult {
}
