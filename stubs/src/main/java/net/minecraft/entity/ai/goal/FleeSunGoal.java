// Stand-in for Minecraft's FleeSunGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class FleeSunGoal extends Goal {
    /**
     * Arguments dropped, unlike Minecraft.
     */
    public FleeSunGoal(CreatureEntity creature, double speed) {}
}
