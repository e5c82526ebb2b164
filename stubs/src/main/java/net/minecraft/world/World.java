// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockReader {
    public boolean field_72995_K;
    public Random field_73012_v;
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<IParticleData> particles = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final RecipeManager recipes = new RecipeManager();
    private long dayTime = 1000;
    private float rain;

    protected World(boolean remote, long seed) { field_72995_K = remote; field_73012_v = new Random(seed); }
    public boolean func_201670_d() { return field_72995_K; }
    public Random func_201674_k() { return field_73012_v; }
    public void func_241114_a_(long time) { dayTime = time; }
    /**
     * Uses the first half of each 24000-tick day, unlike Minecraft, which uses sky light.
     */
    public boolean func_72935_r() { return dayTime % 24000 < 12000; }
    public void func_72894_k(float strength) { rain = strength; }
    public boolean func_72896_J() { return rain > 0.2F; }
    /**
     * Always NORMAL, unlike Minecraft, which reads the world's setting.
     */
    public Difficulty func_175659_aa() { return Difficulty.NORMAL; }
    public RecipeManager func_199532_z() { return recipes; }
    public BlockState func_180495_p(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : Blocks.field_150350_a.func_176223_P();
    }
    /**
     * Always true, unlike Minecraft, which gives false when nothing changes or the position is out
     * of range.
     */
    public boolean func_175656_a(BlockPos pos, BlockState state) {
        BlockPos p = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        BlockState old = func_180495_p(p);
        if (state.func_196958_f()) blocks.remove(p); else blocks.put(p, state);
        if (old.func_177230_c() != state.func_177230_c()) {
            tiles.remove(p);
            TileEntity tile = state.func_177230_c().func_196283_a_(this);
            if (tile != null) {
                tile.func_226984_a_(this, p);
                tiles.put(p, tile);
            }
        }
        return true;
    }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public boolean func_217376_c(Entity e) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(e, this))) return false;
        return entities.add(e);
    }
    /**
     * Tests only each entity's position, unlike Minecraft, which tests box overlap.
     */
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) if (type.isInstance(e) && box.func_72318_a(e.func_213303_ch())) found.add(type.cast(e));
        return found;
    }
    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
    public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    public void func_195594_a(IParticleData particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
}
