// Stand-in for Mojang's IVertexBuilder.
package com.mojang.blaze3d.vertex;

/**
 * Declares no methods here, unlike Minecraft's vertex builder.
 */
public interface IVertexBuilder {
}
