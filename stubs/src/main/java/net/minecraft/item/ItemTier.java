// Stand-in for Minecraft's ItemTier.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
    DIAMOND(1561);

    private final int uses;

    ItemTier(int uses) { this.uses = uses; }
    public int func_200926_a() { return uses; }
}
