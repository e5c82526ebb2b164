// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    public World field_70170_p;
    public Random field_70146_Z = new Random();
    public double field_70169_q, field_70167_r, field_70166_s;
    public float field_70177_z, field_70125_A;
    public int field_70173_aa, field_70172_ad;
    public boolean inWater, inLava, inDaylight;
    public Entity ridingEntity;
    private final EntityType<?> type;
    private double x, y, z;
    private Vector3d motion = Vector3d.field_186680_a;
    private int fireTicks, air = 300;
    private boolean sneaking, invisible;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        gatherCapabilities();
    }

    /**
     * Also copies the old position into field_70169_q, field_70167_r and field_70166_s, which
     * Minecraft's version leaves unchanged.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70169_q = this.x; field_70167_r = this.y; field_70166_s = this.z;
        this.x = x; this.y = y; this.z = z;
    }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public Vector3d func_213303_ch() { return new Vector3d(x, y, z); }
    public BlockPos func_233580_cy_() { return new BlockPos(x, y, z); }
    public double func_226283_e_(double fraction) { return y + (type == null ? 1.8F : type.height) * fraction; }
    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }
    public void func_70024_g(double x, double y, double z) { motion = motion.func_72441_c(x, y, z); }
    public Vector3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    /**
     * Only counts ticks in field_70173_aa; Minecraft's tick also moves the entity and handles
     * fire, water and air.
     */
    public void func_70071_h_() { field_70173_aa++; }
    public boolean func_70090_H() { return inWater; }
    /**
     * Rain is ignored here; Minecraft also counts rain and bubble columns.
     */
    public boolean func_70026_G() { return inWater; }
    public boolean func_180799_ab() { return inLava; }
    public void func_70015_d(int seconds) { fireTicks = seconds * 20; }
    public boolean func_70027_ad() { return fireTicks > 0; }
    public void func_226284_e_(boolean sneaking) { this.sneaking = sneaking; }
    public boolean func_225608_bj_() { return sneaking; }
    public void func_82142_c(boolean invisible) { this.invisible = invisible; }
    public boolean func_82150_aj() { return invisible; }
    public boolean func_174814_R() { return false; }
    public int func_70086_ai() { return air; }
    public void func_70050_g(int air) { this.air = air; }
    public int func_205010_bg() { return 300; }
    /**
     * Always true here; Minecraft returns false once the entity is removed.
     */
    public boolean func_70089_S() { return true; }
    public Entity func_184187_bx() { return ridingEntity; }
    public void func_70098_U() {}
    public void func_70037_a(CompoundNBT compound) {}
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) { field_70170_p.func_184148_a(null, x, y, z, sound, func_184176_by(), volume, pitch); }
    public ItemEntity func_199701_a_(ItemStack stack) {
        ItemEntity item = new ItemEntity(field_70170_p, x, y, z, stack);
        field_70170_p.func_217376_c(item);
        return item;
    }
    public double func_70092_e(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
}
