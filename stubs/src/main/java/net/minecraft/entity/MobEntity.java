// Stand-in for Minecraft's MobEntity.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.ai.controller.LookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.item.ShootableItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
    public GoalSelector field_70714_bg = new GoalSelector(), field_70715_bh = new GoalSelector();
    public float[] field_184655_bs = new float[4];
    private final PathNavigator navigator = new PathNavigator();
    private final EntitySenses senses = new EntitySenses();
    private final MovementController moveController = new MovementController();
    private final LookController lookController = new LookController();
    private LivingEntity attackTarget;
    private boolean aggressive;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() {}
    public PathNavigator func_70661_as() { return navigator; }
    public EntitySenses func_70635_at() { return senses; }
    public MovementController func_70605_aq() { return moveController; }
    public LookController func_70671_ap() { return lookController; }
    /**
     * Turns at once and compares feet heights, ignoring maxYaw and maxPitch; Minecraft limits each
     * turn and aims at eye height.
     */
    public void func_70625_a(Entity entity, float maxYaw, float maxPitch) {
        double dx = entity.func_226277_ct_() - func_226277_ct_(), dy = entity.func_226278_cu_() - func_226278_cu_(), dz = entity.func_226281_cx_() - func_226281_cx_();
        field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
    public LivingEntity func_70638_az() { return attackTarget; }
    public void func_70624_b(LivingEntity target) { attackTarget = target; }
    public void func_213395_q(boolean aggressive) { this.aggressive = aggressive; }
    public boolean func_213398_dR() { return aggressive; }
    protected boolean func_204609_dp() { return inDaylight; }
    /**
     * The flag is dropped here; Minecraft stores it.
     */
    public void func_98053_h(boolean canPickUpLoot) { }
    protected void func_180481_a(DifficultyInstance difficulty) {}
    protected void func_180483_b(DifficultyInstance difficulty) {}
    public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData spawnData, CompoundNBT tag) { return spawnData; }
    public boolean func_230280_a_(ShootableItem item) { return false; }
    protected SoundEvent func_184639_G() { return null; }
}
