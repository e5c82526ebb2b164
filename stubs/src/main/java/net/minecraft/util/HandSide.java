// Stand-in for Minecraft's HandSide.
package net.minecraft.util;

public enum HandSide { LEFT, RIGHT }
