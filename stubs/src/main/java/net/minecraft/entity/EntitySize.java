// Stand-in for Minecraft's EntitySize.
package net.minecraft.entity;

public class EntitySize {
}
