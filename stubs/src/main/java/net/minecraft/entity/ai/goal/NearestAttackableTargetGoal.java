// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    /**
     * Ignores its arguments, unlike Minecraft.
     */
    public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) { }
}
