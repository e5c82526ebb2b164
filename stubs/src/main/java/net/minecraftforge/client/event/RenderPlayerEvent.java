// Stand-in for Forge's RenderPlayerEvent.
package net.minecraftforge.client.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class RenderPlayerEvent extends PlayerEvent {
    /**
     * Carries only the player, unlike Forge's.
     */
    public RenderPlayerEvent(PlayerEntity player) { super(player); }

    public static class Pre extends RenderPlayerEvent {
        public Pre(PlayerEntity player) { super(player); }
    }
}
