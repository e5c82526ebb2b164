// Stand-in for Forge's PlayerSetSpawnEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class PlayerSetSpawnEvent extends PlayerEvent {
    /**
     * Drops spawn and forced flag.
     */
    public PlayerSetSpawnEvent(PlayerEntity player, BlockPos newSpawn, boolean forced) { super(player); }
}
