/*
 * Defines an abstract undead monster that holds a bow (theItem) and a fire staff, and attacks at
 * range with a fan of fireball projectiles or, less often, a lightning strike that can be followed
 * by a random teleport. The AI goals are fixed, except the bow attack goal, which setCombatTask
 * removes and adds back. setCombatTask runs from the constructor, after spawn equipment is chosen,
 * after NBT is read and after each server-side equipment change, so the goal follows what the mob
 * holds. Subclasses supply the step sound.
 */
package media.kitchen.kitchenparkour.entity.wizardskeleton;

import java.time.LocalDate;
import java.time.temporal.ChronoField;

import javax.annotation.Nullable;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.entity.bending.FBSProjectile;
import media.kitchen.kitchenparkour.util.PositionHelper;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public abstract class AbstractFireBowShooterCopy extends MonsterEntity implements IRangedAttackMob {
    /**
     * The bow goal uses movement speed 0.5, an attack interval of 7 ticks and a maximum range of
     * 24. It is kept in a field so setCombatTask can remove and re-add the same instance.
     */
    private final RangedBowAttackGoal<AbstractFireBowShooterCopy> aiArrowAttack = new RangedBowAttackGoal<>(this, 0.5, 7, 24);
    /**
     * The item given to the main hand at spawn and the only item func_230280_a_ accepts.
     * setCombatTask checks for it by hand.
     */
    protected Item theItem = Items.field_151031_f;
    /**
     * Gates both the bow goal and the fireball volley. Any BowItem passes, not only theItem.
     */
    final protected boolean isPredicate(Item item){return (item instanceof BowItem);}

    /**
     * Runs setCombatTask right away, so a newly built mob that already holds a bow gets the attack
     * goal.
     */
    protected AbstractFireBowShooterCopy(EntityType<? extends AbstractFireBowShooterCopy> type, World worldIn){super(type, worldIn); setCombatTask();}
    /**
     * Lower numbers run first. The sun goals at 2 and 3 outrank wandering at 5. Retaliation (1)
     * outranks seeking players and other monsters (2), and those outrank farm animals (7).
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new RestrictSunGoal(this));
        this.field_70714_bg.func_75776_a(3, new FleeSunGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        // Because this class is itself a MonsterEntity, other mobs of this kind are valid targets
        // too.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, MonsterEntity.class, true));
        this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, PigEntity.class, true));
        this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, CowEntity.class, true));
        this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, SheepEntity.class, true));
    }
    /**
     * Each step plays the subclass's sound at volume 0.15.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) { func_184185_a(this.getStepSound(), 0.15F, 1.0F);}
    protected abstract SoundEvent getStepSound();

    /**
     * Marks the mob as undead, so game mechanics that single out undead creatures apply to it.
     */
    public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223223_b_;}

    public void func_70636_d() {
        boolean inDaylight = this.func_204609_dp();
        if (inDaylight) {
            ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
            if (!itemstack.func_190926_b()) {
                // In daylight, a damageable head item gains 0 or 1 damage each tick (nextInt(2)).
                // When its damage reaches the maximum, the break animation plays and the slot is
                // emptied.
                if (itemstack.func_77984_f()) {
                    itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                    if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                        this.func_213361_c(EquipmentSlotType.HEAD);
                        this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                    }
                }
                inDaylight = false;
            }
        }
        super.func_70636_d();
    }
    public void func_70098_U() {
        super.func_70098_U();
        // While riding a creature, the body yaw is copied from the mount so both face the same
        // way.
        if (this.func_184187_bx() instanceof CreatureEntity) {
            CreatureEntity creatureentity = (CreatureEntity)this.func_184187_bx();
            this.field_70761_aq = creatureentity.field_70761_aq;
        }
    }

    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // The offhand staff is not the bow, so the hand lookup in setCombatTask resolves to the
        // main hand.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(theItem));
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Parkour.FIRE_STAFF.get()));
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Equipment is set before enchantments and setCombatTask, so enchanting and the goal check
        // both see the bow that was just given.
        this.func_180481_a(difficultyIn);
        this.func_180483_b(difficultyIn);
        this.setCombatTask();
        // The loot pickup chance is 0.55 times the clamped difficulty. For example, a clamped
        // value of 0.5 gives a 27.5% chance.
        this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * difficultyIn.func_180170_c());
        if (this.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
            LocalDate localdate = LocalDate.now();
            int i = localdate.get(ChronoField.DAY_OF_MONTH);
            int j = localdate.get(ChronoField.MONTH_OF_YEAR);
            // Only on 31 October, and only when the head slot is empty, a 25% roll puts a block on
            // the head: the first block on a roll under 0.1, otherwise the second.
            if (j == 10 && i == 31 && this.field_70146_Z.nextFloat() < 0.25F) {
                this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(this.field_70146_Z.nextFloat() < 0.1F ? Blocks.field_196628_cT : Blocks.field_196625_cS));
                // A drop chance of 0 means the head block is never dropped on death.
                this.field_184655_bs[EquipmentSlotType.HEAD.func_188454_b()] = 0.0F;
            }
        }
        return spawnDataIn;
    }


    /**Required for all Bow Skeletons, call when variable entries change Goals*/
    public void setCombatTask(){
        // Skips the client, where goals are not run, and the case where no world is set yet.
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            // Removes the goal first so that repeated calls never register it twice.
            this.field_70714_bg.func_85156_a(this.aiArrowAttack);
            // ProjectileHelper picks the main hand if it holds theItem, and the off hand
            // otherwise.
            ItemStack itemstack = this.func_184586_b(ProjectileHelper.func_221274_a(this, this.theItem));
            if (this.isPredicate(itemstack.func_77973_b())) {
                int i = 20;
                // Attack interval is 20 ticks on Hard and 40 on every other difficulty.
                if (this.field_70170_p.func_175659_aa() != Difficulty.HARD) { i = 40;}
                this.aiArrowAttack.func_189428_b(i);
                this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
            }
        }
    }

    /**
     * Attack the specified entity using a ranged attack
     * @param target Target Entity to attack
     * @param distanceFactor Distance factor
     */
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // nextInt(25) above 4 (values 5 to 24) gives an 80% chance of the fireball volley and a
        // 20% chance of lightning.
        if (func_70681_au().nextInt(25) > 4) {
            // Fires only while the main-hand item is a BowItem. Otherwise this branch does
            // nothing.
            if (this.isPredicate(this.func_184614_ca().func_77973_b())) {
                // Pitch falls between 1/1.2 (about 0.83) and 1/0.8 (1.25).
                func_184185_a(Parkour.FIREBALL_SOUND.get(),
                        1.0F, 1.0F / (func_70681_au().nextFloat() * 0.4F + 0.8F));
                double fac = 1.5;
                int fireballCount = 5;
                int deg = 25;
                // Five fireballs in a fan: -50, -25, 0, 25 and 50 degrees (-2·25 + i·25) around
                // the look vector.
                for(int i = 0; i < fireballCount; ++i) {
                    // fac is drawn again for each fireball, in [0.5, 1.2).
                    fac = 0.5 + field_70170_p.field_73012_v.nextFloat() * 0.7;
                    // The direction is normalized and then scaled by fac. Multiplying by 0.3 and
                    // then by fac again gives a speed of 0.3·fac². For example, fac 1.0 gives 0.3
                    // and fac 1.2 gives about 0.43.
                    Vector3d v = this.func_70040_Z().func_178785_b((float) Math.toRadians(-deg * 2)).func_178785_b((float) Math.toRadians(i * deg)).func_72432_b().func_186678_a(fac);
                    float scale = 0.3F;
                    double dx = v.field_72450_a * scale;
                    double dy = v.field_72448_b * scale;
                    double dz = v.field_72449_c * scale;
                    FBSProjectile fb = new FBSProjectile(this.field_70170_p, this, dx * fac, dy * fac, dz * fac);
                    // The projectile starts offset by 0.3·fac along its direction, at half the
                    // mob's height.
                    fb.func_70107_b(this.func_226277_ct_() + dx, this.func_226283_e_(0.5D) + dy, fb.func_226281_cx_() + dz);
                    field_70170_p.func_217376_c(fb);
                }
            }
        } else {
            LightningBoltEntity bolt = new LightningBoltEntity(EntityType.field_200728_aG, this.field_70170_p);
            // PositionHelper places the bolt at the target's position.
            PositionHelper.setInitPosition(bolt, target);
            this.field_70170_p.func_217376_c(bolt);
            // Each velocity component added to the target is uniform in [-2, 2).
            target.func_70024_g(this.func_70681_au().nextDouble() * 4.0 - 2.0, this.func_70681_au().nextDouble() * 4.0 - 2.0, this.func_70681_au().nextDouble() * 4.0 - 2.0);
            // The sound plays at the mob's previous-tick position.
            this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, Parkour.NIGHTMARE_SOUND.get(), this.func_184176_by(), 0.4F, 1.0F);
            // nextInt(11) below 3 gives a 3/11 chance to try a teleport after the strike.
            if (func_70681_au().nextInt(11) < 3) {teleportRandomly();}
        }

    }

    /**
     * Teleport to a random nearby position
     */
    protected boolean teleportRandomly() {
        // Only a living mob on the server teleports. Otherwise the method returns false.
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
            // X and Z vary by up to ±9 blocks. Y varies by -9 to +8, since nextInt(18) gives 0 to
            // 17.
            double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 18D;
            double y = this.func_226278_cu_() + (this.field_70146_Z.nextInt(18) - 9);
            double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 18D;
            return this.teleportTo(x, y, z);
        } else { return false;}
    }

    /**
     * Teleport to the given position, dropping down to the first solid block
     */
    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);
        // Moves down until it finds a block whose material blocks movement, or until it reaches y
        // 0.
        while(mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }
        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        // Fails if the scan ended at y 0 without finding a solid block, or if the block holds
        // water.
        if (isSolid && !inWater) {
            // The event carries the requested coordinates, not the lowered ones. Listeners may
            // change the target or cancel, and cancelling makes the method return false.
            EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0F);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return false;
            } else {
                // attemptTeleport searches for a landing spot itself and may still fail.
                boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
                if (teleported && !this.func_174814_R()) {
                    // Unless the mob is silent, the sound plays once at the old position through
                    // the world and once at the new position from the entity.
                    this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
                    this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
                }
                return teleported;
            }
        } else {
            return false;
        }
    }

    /**
     * Fires an arrow from the skeleton.
     * @param arrowStack ItemStack item of bullet type
     * @param distanceFactor Number for range and speed optimizations
     * @return AbstractArrowEntity projectile entity to use within the World.
     */
    protected AbstractArrowEntity fireArrow(ItemStack arrowStack, float distanceFactor) {
        // Delegates to ProjectileHelper, which builds the arrow from the given stack and distance
        // factor.
        return ProjectileHelper.func_221272_a(this, arrowStack, distanceFactor);
    }
    /**
     * Only the exact item in theItem counts, not any bow.
     */
    public boolean func_230280_a_(ShootableItem shootable) {return shootable == this.theItem;}
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Rebuilds the bow goal from the equipment just loaded from NBT.
        this.setCombatTask();
    }

    /**
     * Sets the held item, or an armor slot.
     */
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        super.func_184201_a(slotIn, stack);
        // Re-checks the bow goal after every equipment change on the server.
        if (!this.field_70170_p.field_72995_K) {
            this.setCombatTask();
        }
    }

    /**
     * Eye height is fixed at 1.74 for every pose and size.
     */
    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) { return 1.74F;}
    public double func_70033_W() { return -0.6;}
}
