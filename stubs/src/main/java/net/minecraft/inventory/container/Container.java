// Stand-in for Minecraft's Container.
package net.minecraft.inventory.container;

public abstract class Container { }
