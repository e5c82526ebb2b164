// Stand-in for Minecraft's RangedBowAttackGoal.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.MonsterEntity;

public class RangedBowAttackGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {
    public int attackCooldown;

    /**
     * Speed and distance are ignored here; Minecraft stores both.
     */
    public RangedBowAttackGoal(T mob, double speed, int attackCooldown, float maxAttackDistance) { this.attackCooldown = attackCooldown; }
    public void func_189428_b(int attackCooldown) { this.attackCooldown = attackCooldown; }
}
