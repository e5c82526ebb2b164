// Stand-in for Minecraft's Effect.
package net.minecraft.potion;

public class Effect {
    /**
     * Ignores the type, which Minecraft's Effect keeps.
     */
    public Effect(EffectType type) { }
}
