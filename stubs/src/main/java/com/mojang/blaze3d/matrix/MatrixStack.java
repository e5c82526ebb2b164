// Stand-in for Mojang's MatrixStack.
package com.mojang.blaze3d.matrix;

/**
 * Empty here; Minecraft's MatrixStack keeps a stack of transforms with push and pop.
 */
public class MatrixStack {
}
