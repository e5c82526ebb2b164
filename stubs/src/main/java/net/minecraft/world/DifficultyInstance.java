// Stand-in for Minecraft's DifficultyInstance.
package net.minecraft.world;

public class DifficultyInstance {
    private final float clampedAdditional;

    /**
     * Takes the clamped value as given; Minecraft computes it.
     */
    public DifficultyInstance(Difficulty difficulty, float clampedAdditional) { this.clampedAdditional = clampedAdditional; }
    public float func_180170_c() { return clampedAdditional; }
}
