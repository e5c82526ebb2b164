// Stand-in for Minecraft's Effect.
package net.minecraft.potion;

public class Effect {
    public final EffectType type;

    public Effect(EffectType type) { this.type = type; }
}
