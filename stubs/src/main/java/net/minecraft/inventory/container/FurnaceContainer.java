// Stand-in for Minecraft's FurnaceContainer.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.IIntArray;

public class FurnaceContainer extends Container {
    public final IInventory furnaceInventory;

    /**
     * Ignores id, player inventory and data and adds no slots, unlike Minecraft's.
     */
    public FurnaceContainer(int id, PlayerInventory playerInventory, IInventory furnaceInventory, IIntArray furnaceData) { this.furnaceInventory = furnaceInventory; }
}
