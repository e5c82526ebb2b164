/*
 * Abstract hostile mob that fights with a bow goal and a random three-way ranged attack;
 * subclasses supply only the step sound. One RangedBowAttackGoal instance is removed and re-added
 * by setCombatTask whenever equipment changes, saved data is read, or the mob spawns, and it is
 * added back only while the chosen hand holds a BowItem. On spawn the mob gets theItem in the main
 * hand and the fire staff in the off hand. On every living tick it wears down a damageable head
 * item in daylight and removes obsidian just above itself. The lightning attack can also trigger a
 * random teleport, which scans downward for solid ground and posts a Forge event that can cancel
 * it or change the destination.
 */
package media.kitchen.kitchenparkour.entity.wizardskeleton;

import java.time.LocalDate;
import java.time.temporal.ChronoField;
import java.util.Vector;

import javax.annotation.Nullable;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.entity.bending.FBSProjectile;
import media.kitchen.kitchenparkour.entity.bending.LavaAOESchorchedEarthEntity;
import media.kitchen.kitchenparkour.util.Coord;
import media.kitchen.kitchenparkour.util.PositionHelper;
import media.kitchen.kitchenparkour.util.Shapes;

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
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.BreakDoorGoal;
import net.minecraft.entity.ai.goal.FleeSunGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.boss.dragon.EnderDragonEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.WolfEntity;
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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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

public abstract class AbstractFireBowShooter extends MonsterEntity implements IRangedAttackMob {

    /**
     * Goal arguments are speed 0.5, a 7-tick attack interval (setCombatTask sets 20 on HARD and 40
     * otherwise) and a 24-block range. One instance is kept so setCombatTask can remove it before
     * adding it again.
     */
    private final RangedBowAttackGoal<AbstractFireBowShooter> aiArrowAttack = new RangedBowAttackGoal<>(this, 0.5D, 7, 24F);
    /**
     * Used in three places: as the spawn main-hand item, as the item whose holding hand
     * setCombatTask inspects, and as the only ShootableItem accepted by func_230280_a_.
     */
    protected Item theItem = Items.field_151031_f;

    /**
     * Any BowItem subclass passes, not only theItem. This check decides both whether the bow goal
     * is registered and whether the volley attack fires.
     */
    protected final boolean isPredicate(Item e) {
        return e instanceof BowItem;
    }

    protected AbstractFireBowShooter(EntityType<? extends AbstractFireBowShooter> type, World worldIn) {
        super(type, worldIn);
        // setCombatTask does nothing on the client side. On the server it registers the bow goal
        // here only if the chosen hand already holds a bow.
        setCombatTask();
    }

    /**
     * The bow goal is absent here; setCombatTask adds it at priority 4. The
     * NearestAttackableTargetGoal entries cover players (with the sight-check flag both true and
     * false), any MonsterEntity, iron golems, pigs, cows, sheep and the ender dragon.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(6, new RestrictSunGoal(this));
        this.field_70714_bg.func_75776_a(6, new FleeSunGoal(this, 0.5D));
        // Door breaking is allowed only on HARD difficulty.
        this.field_70714_bg.func_75776_a(9, new BreakDoorGoal(this, (difficulty) -> {
            return difficulty == Difficulty.HARD;
        }));
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, MonsterEntity.class, true));
        this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70714_bg.func_75776_a(9, new AvoidEntityGoal(this, WolfEntity.class, 6.0F, 0.5D, 0.7D));
        this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PigEntity.class, true));
        this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CowEntity.class, true));
        this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, SheepEntity.class, true));
        this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, EnderDragonEntity.class, true));
    }

    /**
     * Ignores pos and blockIn, playing whatever getStepSound returns at volume 0.15 and pitch 1.0.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(getStepSound(), 0.15F, 1.0F);
    }

    abstract protected SoundEvent getStepSound();

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223223_b_;
    }

    @Override
    public void func_70636_d() {
        boolean inDaylight = this.func_204609_dp();
        if (inDaylight) {
            ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
            if (!itemstack.func_190926_b()) {
                if (itemstack.func_77984_f()) {
                    // Adds 0 or 1 damage per tick in daylight. For example, a head item with
                    // maximum damage 100 at damage 99 reaches 100 on a roll of 1, and the slot is
                    // then broken and emptied.
                    itemstack.func_196085_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                    if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                        this.func_213361_c(EquipmentSlotType.HEAD);
                        this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                    }
                }

                inDaylight = false;
            }

        }
        // remove obsidian in a small sphere above the current position
        Vector<Coord> vec = Shapes.makeSphereVector(this.field_70170_p, this.func_233580_cy_().func_177984_a(), 1.0, true);
        for (int i = 0; i < vec.size(); i++) {
            Coord coord = vec.get(i);
            BlockState bs = this.field_70170_p.func_180495_p(coord.getPosition());
            if (bs == Blocks.field_150343_Z.func_176223_P()) this.field_70170_p.func_175656_a(coord.getPosition(), Blocks.field_150350_a.func_176223_P());
        }
        // The parent tick runs after the helmet and block changes of this tick.
        super.func_70636_d();
    }

    @Override
    public void func_70098_U() {
        // After the parent's riding update, field_70761_aq is copied from the vehicle only when
        // the vehicle is a CreatureEntity.
        super.func_70098_U();
        if (this.func_184187_bx() instanceof CreatureEntity) {
            CreatureEntity creatureentity = (CreatureEntity) this.func_184187_bx();
            this.field_70761_aq = creatureentity.field_70761_aq;
        }
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        super.func_180481_a(difficulty);
        // Each func_184201_a call goes through the override in this class, so on the server
        // setCombatTask runs again after each slot is filled.
        this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(theItem));
        this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Parkour.FIRE_STAFF.get()));
    }

    @Override
    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Order matters: the parent sets up spawn data first, then equipment is added, then
        // setCombatTask registers the bow goal for the new main-hand item. The chance passed to
        // func_98053_h is 0.55 × func_180170_c(); a value of 1.0 gives 55%.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        this.func_180481_a(difficultyIn);
        this.func_180483_b(difficultyIn);
        this.setCombatTask();
        this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F * difficultyIn.func_180170_c());

        // Only an empty head slot is filled, and only on one month-and-day match of the machine's
        // local clock, with a 25% chance. Of those, 10% get field_196628_cT and the rest
        // field_196625_cS. The head entry of field_184655_bs is then set to 0.
        if (this.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
            LocalDate localdate = LocalDate.now();
            int i = localdate.get(ChronoField.DAY_OF_MONTH);
            int j = localdate.get(ChronoField.MONTH_OF_YEAR);
            if (j == 10 && i == 31 && this.field_70146_Z.nextFloat() < 0.25F) {
                this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(this.field_70146_Z.nextFloat() < 0.1F ? Blocks.field_196628_cT : Blocks.field_196625_cS));
                this.field_184655_bs[EquipmentSlotType.HEAD.func_188454_b()] = 0.0F;
            }
        }

        return spawnDataIn;
    }

    /**
     * The goal is always removed first, so it is never registered twice. If the item in the chosen
     * hand is not a BowItem, the goal stays removed, and the mob falls back on its other goals.
     */
    public void setCombatTask() {
        if (this.field_70170_p != null && !this.field_70170_p.field_72995_K) {
            this.field_70714_bg.func_85156_a(this.aiArrowAttack);
            ItemStack itemstack = this.func_184586_b(ProjectileHelper.func_221274_a(this, theItem));
            if (isPredicate(itemstack.func_77973_b())) {
                int i = 20;
                if (this.field_70170_p.func_175659_aa() != Difficulty.HARD) {
                    i = 40;
                }
                // The attack interval is 20 ticks on HARD and 40 on any other difficulty. This
                // replaces the 7 given when the goal was created.
                this.aiArrowAttack.func_189428_b(i);

                this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
            }

        }
    }

    @Override
    public void func_82196_d(LivingEntity target, float distanceFactor) {
        // roll runs from 0 to 27. Values 6–27 (22 of 28) fire, 3–5 (3 of 28) call lightning, and 0–2
        // (3 of 28) place lava.
        int roll = this.func_70681_au().nextInt(28);
        if (roll > 5) {
            //fireball
            if (isPredicate(this.func_184614_ca().func_77973_b())) {
                // The pitch is 1 / (0.8 + 0.4·r) for r in [0, 1), so it lies between about 0.83
                // and 1.25.
                this.func_184185_a(Parkour.FIREBALL_SOUND.get(), 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
                double fac = 1.5D;
                // Five projectiles fan out at −50, −25, 0, 25 and 50 degrees for i = 0…4.
                for (int i = 0; i < 5; i++) {
                    // fac is drawn fresh for each projectile in [0.5, 1.2), so the 1.5 set before
                    // the loop is never used. The velocity is v (already scaled by fac) × 0.3 ×
                    // fac again, so speed is 0.3·fac². For example, fac 1.0 gives 0.3, fac 0.5
                    // gives 0.075 and fac 1.2 gives 0.432.
                    fac = 0.5D + this.field_70170_p.field_73012_v.nextFloat() * 0.7D;
                    int deg = 25;
                    Vector3d v = this.func_70040_Z().func_178785_b((float) Math.toRadians(-deg * 2)).func_178785_b((float) Math.toRadians(deg * i)).func_72432_b().func_186678_a(fac);
                    float scale = 0.3f;
                    double dx = v.field_72450_a * scale;
                    double dy = v.field_72448_b * scale;
                    double dz = v.field_72449_c * scale;
                    FBSProjectile fb = new FBSProjectile(this.field_70170_p, this, dx * fac, dy * fac, dz * fac);
                    // The start point is offset from the shooter by one unscaled step (dx, dy, dz)
                    // along the projectile's direction. The height comes from
                    // func_226283_e_(0.5D).
                    fb.func_70107_b(this.func_226277_ct_() + dx, this.func_226283_e_(0.5D) + dy, fb.func_226281_cx_() + dz);
                    this.field_70170_p.func_217376_c(fb);
                }
            }
        } else if (roll > 2) {
            //thunder sky
            LightningBoltEntity lb = new LightningBoltEntity(EntityType.field_200728_aG, field_70170_p);
            // The bolt is placed at the target through PositionHelper. The target is then pushed
            // by a random amount in [−2, 2) on each axis. The sound plays at the shooter's
            // field_70169_q, field_70167_r and field_70166_s.
            PositionHelper.setInitPosition(lb, target);
            this.field_70170_p.func_217376_c(lb);
            target.func_70024_g(this.func_70681_au().nextDouble() * 4 - 2, this.func_70681_au().nextDouble() * 4 - 2, this.func_70681_au().nextDouble() * 4 - 2);
            this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, Parkour.NIGHTMARE_SOUND.get(), this.func_184176_by(), 0.4F, 1.0F);

            // nextInt(11) < 3 holds for 3 of 11 values, so about 27% of lightning attacks also
            // call teleportRandomly; its result is ignored.
            if (this.func_70681_au().nextInt(11) < 3) teleportRandomly();
        } else {
            // lava area effect at the target
            LavaAOESchorchedEarthEntity lava = new LavaAOESchorchedEarthEntity(field_70170_p, target.func_226277_ct_(), target.func_226278_cu_(), target.func_226281_cx_());
            lava.func_184483_a(3.0F);
            lava.set_radius(3);
            lava.func_184496_a(new EffectInstance(Effects.field_76421_d, 45, 1));
            lava.func_184496_a(new EffectInstance(Effects.field_82731_v, 45, 1));
            lava.func_184486_b(120);
            this.field_70170_p.func_217376_c(lava);
        }
    }


    protected boolean teleportRandomly() {
        if (!this.field_70170_p.func_201670_d() && this.func_70089_S()) {
            // x and z move by up to ±9 blocks, and y by a whole number from −9 to 8. For example,
            // nextDouble 0.75 gives +4.5 and nextInt 3 gives −6.
            double x = this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D) * 18.0D;
            double y = this.func_226278_cu_() + (this.field_70146_Z.nextInt(18) - 9);
            double z = this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D) * 18.0D;
            return this.teleportTo(x, y, z);
        } else return false;
    }

    /**
     * Scans down from (x, y, z) until it finds a block whose material passes func_76230_c() or y
     * reaches 0. The scanned block only decides whether to go ahead: it must pass that check and
     * hold no water. The event and the move use the original coordinates, possibly changed by
     * event listeners. A cancelled event returns false without moving.
     */
    @SuppressWarnings("deprecation")
    private boolean teleportTo(double x, double y, double z) {
        BlockPos.Mutable mutablePos = new BlockPos.Mutable(x, y, z);
        while (mutablePos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(mutablePos).func_185904_a().func_76230_c()) {
            mutablePos.func_189536_c(Direction.DOWN);
        }

        BlockState blockstate = this.field_70170_p.func_180495_p(mutablePos);
        boolean isSolid = blockstate.func_185904_a().func_76230_c();
        boolean inWater = blockstate.func_204520_s().func_206884_a(FluidTags.field_206959_a);
        if (isSolid && !inWater) {
            EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
            if (MinecraftForge.EVENT_BUS.post(event)) return false;
            boolean teleported = this.func_213373_a(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (teleported && !this.func_174814_R()) {
                // The sound plays at the stored previous coordinates and again from the entity,
                // and only after a successful move when func_174814_R() is false.
                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
                this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
            }
            return teleported;
        } else {
            return false;
        }
    }

    protected AbstractArrowEntity fireArrow(ItemStack arrowStack, float distanceFactor) {
        // Delegates to ProjectileHelper with this mob as shooter. This method is not called by
        // other code in this class.
        return ProjectileHelper.func_221272_a(this, arrowStack, distanceFactor);
    }

    public boolean func_230280_a_(ShootableItem shootable) {
        // Compared by identity, so only the exact theItem instance counts; other bows are
        // rejected.
        return shootable == theItem;
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // The bow goal is not saved, so it is rebuilt from the restored equipment after loading.
        this.setCombatTask();
    }

    @Override
    public void func_184201_a(EquipmentSlotType slotIn, ItemStack stack) {
        super.func_184201_a(slotIn, stack);
        // Keeps the bow goal in line with any equipment change made on the server side, in either
        // hand.
        if (!this.field_70170_p.field_72995_K) this.setCombatTask();
    }

    protected float func_213348_b(Pose poseIn, EntitySize sizeIn) {
        // Eye height is fixed at 1.74 whatever the pose or size.
        return 1.74F;
    }

    public double func_70033_W() {
        return -0.6D;
    }
}
