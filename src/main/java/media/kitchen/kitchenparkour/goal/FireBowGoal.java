/*
 * AI goal that lets a MonsterEntity that is also an IRangedAttackMob fight at range with a
 * FireBow. func_75250_a and func_75253_b decide whether the goal starts and continues, and both
 * require the held-item check in isFireBowInMainhand, which uses isPredicate. func_75249_e and
 * func_75251_c bracket a run, and the latter clears the sight and attack counters. func_75246_d
 * runs every tick: it tracks how long the target has been seen, chases or stops and strafes
 * depending on squared distance, and alternates between starting a draw and releasing it into
 * func_82196_d with a velocity from FireBow.getArrowVelocity.
 */
package media.kitchen.kitchenparkour.goal;

import java.util.EnumSet;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.itemtype.tools.bending.FireBow;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.item.Item;

public class FireBowGoal<T extends MonsterEntity & IRangedAttackMob> extends Goal {
    private final T entity;
    /**
     * Item handed to ProjectileHelper.func_221274_a when a draw starts; it is separate from
     * isPredicate, which accepts any FireBow instance.
     */
    protected Item theItem = Parkour.FIRE_BOW.get();
    private final double moveSpeedAmp;
    private int attackCooldown;
    private final float maxAttackDistance;
    /**
     * Starts at -1 so the first pre-decrement gives -2, which passes the <= 0 test and lets the
     * mob begin drawing on its first eligible tick.
     */
    private int attackTime = -1;
    /**
     * Positive values count consecutive ticks with sight and negative values count ticks without
     * it; the count is reset to 0 whenever its sign disagrees with the current sight.
     */
    private int seeTime;
    private boolean strafingClockwise;
    private boolean strafingBackwards;
    /**
     * -1 means the mob is not strafing; 0 and above count ticks spent strafing.
     */
    private int strafingTime = -1;

    public FireBowGoal(T mob, double moveSpeedAmpIn, int attackCooldownIn, float maxAttackDistanceIn) {
        this.entity = mob;
        this.moveSpeedAmp = moveSpeedAmpIn;
        this.attackCooldown = attackCooldownIn;
        // Stored squared so it can be compared directly with d0 in func_75246_d; for example, a
        // range of 15 is stored as 225.
        this.maxAttackDistance = maxAttackDistanceIn * maxAttackDistanceIn;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    protected final boolean isPredicate(Item itemIn) {
        return itemIn instanceof FireBow;
    }

    public void setAttackCooldown(int attackCooldownIn) {
        this.attackCooldown = attackCooldownIn;
    }

    public boolean func_75250_a() {
        // Needs a non-null func_70638_az result and a FireBow held; otherwise the goal does not
        // start.
        return this.entity.func_70638_az() == null ? false : this.isFireBowInMainhand();
    }


    protected boolean isFireBowInMainhand() {
        return entity.func_233634_a_(this::isPredicate);
    }

    public boolean func_75253_b() {
        // The goal keeps running while the start condition holds or the navigator's func_75500_f
        // is false, but in both cases only while a FireBow is still held.
        return (this.func_75250_a() || !this.entity.func_70661_as().func_75500_f()) && this.isFireBowInMainhand();
    }

    @Override
    public void func_75249_e() {
        super.func_75249_e();
        this.entity.func_213395_q(true);
    }

    @Override
    public void func_75251_c() {
        super.func_75251_c();
        this.entity.func_213395_q(false);
        // Resets so the next run starts sight tracking and the draw timer fresh; strafingTime and
        // both strafing directions are not reset and carry over.
        this.seeTime = 0;
        this.attackTime = -1;
        this.entity.func_184602_cy();
    }

    public void func_75246_d() {
        LivingEntity livingentity = this.entity.func_70638_az();
        if (livingentity != null) {
            double d0 = this.entity.func_70092_e(livingentity.func_226277_ct_(), livingentity.func_226278_cu_(), livingentity.func_226281_cx_());
            boolean canSee = this.entity.func_70635_at().func_75522_a(livingentity);
            boolean seenBefore = this.seeTime > 0;
            // A switch between seen and unseen restarts the count: after 30 seen ticks, losing
            // sight sets it to 0 and the decrement then makes it -1.
            if (canSee != seenBefore) {
                this.seeTime = 0;
            }

            if (canSee) {
                ++this.seeTime;
            } else {
                --this.seeTime;
            }

            // When in range and the target has been seen for 20 ticks, the mob stops and counts
            // strafing ticks; otherwise it paths toward the target, and setting strafingTime to -1
            // disables strafing below.
            if (!(d0 > this.maxAttackDistance) && this.seeTime >= 20) {
                this.entity.func_70661_as().func_75499_g();
                ++this.strafingTime;
            } else {
                this.entity.func_70661_as().func_75497_a(livingentity, this.moveSpeedAmp);
                this.strafingTime = -1;
            }

            // Every 20 strafing ticks, each direction flips independently with a 30% chance, and
            // then the counter restarts at 0.
            if (this.strafingTime >= 20) {
                if (this.entity.func_70681_au().nextFloat() < 0.3D) {
                    this.strafingClockwise = !this.strafingClockwise;
                }

                if (this.entity.func_70681_au().nextFloat() < 0.3D) {
                    this.strafingBackwards = !this.strafingBackwards;
                }

                this.strafingTime = 0;
            }

            if (this.strafingTime > -1) {
                // The bands are taken on the squared value: beyond 0.75 of it strafingBackwards is
                // cleared, and inside 0.25 it is set. With a range of 15 (225), these cut-offs
                // fall at about 13.0 and 7.5 blocks, and in between the random value is kept.
                if (d0 > this.maxAttackDistance * 0.75F) {
                    this.strafingBackwards = false;
                } else if (d0 < this.maxAttackDistance * 0.25F) {
                    this.strafingBackwards = true;
                }

                this.entity.func_70605_aq().func_188488_a(this.strafingBackwards ? -0.5F : 0.5F, this.strafingClockwise ? 0.5F : -0.5F);
                this.entity.func_70625_a(livingentity, 30.0F, 30.0F);
            } else {
                this.entity.func_70671_ap().func_75651_a(livingentity, 30.0F, 30.0F);
            }

            // While func_184587_cr holds, more than 60 unseen ticks end the draw without firing;
            // with sight, a draw of at least 20 ticks fires.
            if (this.entity.func_184587_cr()) {
                if (!canSee && this.seeTime < -60) {
                    this.entity.func_184602_cy();
                } else if (canSee) {
                    int i = this.entity.func_184612_cw();
                    // The draw time i is passed to FireBow.getArrowVelocity. Firing sets the
                    // cooldown that is counted down below.
                    if (i >= 20) {
                        this.entity.func_184602_cy();
                        this.entity.func_82196_d(livingentity, FireBow.getArrowVelocity(i));
                        // The cooldown is counted down by the else branch; with attackCooldown 20,
                        // the next draw starts on the 20th non-drawing tick.
                        this.attackTime = this.attackCooldown;

                    }
                }
            } else if (--this.attackTime <= 0 && this.seeTime >= -60) {
                this.entity.func_184598_c(ProjectileHelper.func_221274_a(entity, theItem));
            }
        }

    }


}
