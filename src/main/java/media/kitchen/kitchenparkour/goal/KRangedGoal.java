/*
 * AI goal for a mob implementing IRangedAttackMob that keeps a target, stops once within
 * attackRadius and fires at intervals scaled by distance. func_75250_a caches the current target
 * in attackTarget, and func_75246_d reads that cache every tick, so it relies on the cache having
 * been set by func_75250_a or func_75253_b. rangedAttackTime is a countdown: a shot happens when
 * it reaches 0, and a new delay between attackIntervalMin and maxRangedAttackTime is then chosen
 * from the distance. func_75251_c clears the target and both counters.
 */
package media.kitchen.kitchenparkour.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.util.math.MathHelper;

public class KRangedGoal extends Goal {
    private final MobEntity entityHost;
    private final IRangedAttackMob rangedAttackEntityHost;
    private LivingEntity attackTarget;
    /**
     * -1 means no delay is scheduled; the first tick decrements it to -2, which takes the branch
     * that schedules one.
     */
    private int rangedAttackTime = -1;
    private final double entityMoveSpeed;
    private int seeTime;
    private final int attackIntervalMin;
    private final int maxRangedAttackTime;
    private final float attackRadius;
    private final float maxAttackDistance;
    /**
     * Short constructor, has minimum interval equal to maximum interval
     * @param attacker
     * @param movespeed
     * @param maxAttackTime
     * @param maxAttackDistanceIn
     */
    public KRangedGoal(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn) {
        this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
    }
    /**
     * Constructor, the attack delay is scaled between the minimum and maximum interval by the distance to the target.
     */
    public KRangedGoal(IRangedAttackMob attacker, double movespeed, int attackIntervalMinIn, int maxAttackTime, float maxAttackDistanceIn) {
        if (!(attacker instanceof LivingEntity)) {
            throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
        } else {
            this.rangedAttackEntityHost = attacker;
            this.entityHost = (MobEntity)attacker;
            this.entityMoveSpeed = movespeed;
            this.attackIntervalMin = attackIntervalMinIn;
            this.maxRangedAttackTime = maxAttackTime;
            this.attackRadius = maxAttackDistanceIn;
            // The radius is kept plain for scaling delays and squared for comparing with d0; a
            // radius of 20 is stored as 400.
            this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }
    }
    public boolean func_75250_a() {
        LivingEntity livingentity = this.entityHost.func_70638_az();
        // func_70089_S must also hold; attackTarget is refreshed on every call, including calls
        // made through func_75253_b.
        if (livingentity != null && livingentity.func_70089_S()) {
            this.attackTarget = livingentity;
            return true;
        } else {
            return false;
        }
    }
    public boolean func_75253_b() {
        // When func_75250_a fails but the navigator's func_75500_f is false, the goal continues
        // with the previously cached attackTarget.
        return this.func_75250_a() || !this.entityHost.func_70661_as().func_75500_f();
    }
    @Override
    public void func_75251_c() {
        this.attackTarget = null;
        this.seeTime = 0;
        this.rangedAttackTime = -1;
    }
    public void func_75246_d() {
        double d0 = this.entityHost.func_70092_e(this.attackTarget.func_226277_ct_(), this.attackTarget.func_226278_cu_(), this.attackTarget.func_226281_cx_());
        boolean canSee = this.entityHost.func_70635_at().func_75522_a(this.attackTarget);
        if (canSee) {
            ++this.seeTime;
        } else {
            // Losing sight resets the count to 0 instead of counting down, so two consecutive seen
            // ticks are needed before the mob stops moving.
            this.seeTime = 0;
        }
        if (!(d0 > this.maxAttackDistance) && this.seeTime >= 2) {
            this.entityHost.func_70661_as().func_75499_g();
        } else {
            this.entityHost.func_70661_as().func_75497_a(this.attackTarget, this.entityMoveSpeed);
        }
        this.entityHost.func_70671_ap().func_75651_a(this.attackTarget, 30.0F, 30.0F);
        // Shoots only on the tick where the counter reaches exactly 0. If the target is unseen at
        // that moment, the counter goes negative and the branch below schedules a new delay.
        if (--this.rangedAttackTime == 0) {
            if (!canSee) {
                return;
            }
            // Example: with radius 20 and func_76133_a(d0) equal to 10, f = 0.5 and is passed to
            // func_82196_d within 0.1 to 1.0. With attackIntervalMin 20 and maxRangedAttackTime
            // 60, the next delay is 0.5*40+20 = 40 ticks.
            float f = MathHelper.func_76133_a(d0) / this.attackRadius;
            float distanceFactor = MathHelper.func_76131_a(f, 0.1F, 1.0F);
            this.rangedAttackEntityHost.func_82196_d(this.attackTarget, distanceFactor);
            // The delay uses the unclamped f, so with the same settings a target 30 away gives f =
            // 1.5 and a delay of 1.5*40+20 = 80 ticks.
            this.rangedAttackTime = MathHelper.func_76141_d(f * (this.maxRangedAttackTime - this.attackIntervalMin) + this.attackIntervalMin);
        } else if (this.rangedAttackTime < 0) {
            float f2 = MathHelper.func_76133_a(d0) / this.attackRadius;
            this.rangedAttackTime = MathHelper.func_76141_d(f2 * (this.maxRangedAttackTime - this.attackIntervalMin) + this.attackIntervalMin);
        }
    }

}
