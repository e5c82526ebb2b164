// Stand-in for Minecraft's IItemTier.
package net.minecraft.item;

public interface IItemTier {
    int func_200926_a();
}
