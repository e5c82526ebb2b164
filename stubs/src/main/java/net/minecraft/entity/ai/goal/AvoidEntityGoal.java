// Stand-in for Minecraft's AvoidEntityGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /**
     * Ignores its arguments, unlike Minecraft.
     */
    public AvoidEntityGoal(CreatureEntity creature, Class<T> avoidClass, float distance, double walkSpeed, double sprintSpeed) {}
}
