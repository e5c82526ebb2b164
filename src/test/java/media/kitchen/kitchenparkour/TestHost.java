/*
 * Shared fixture for every test. The static MOD field loads Parkour once, when the class is first
 * touched, and the factory methods build a ServerWorld, a player on a stone floor, and a
 * FireBowShooter at a given position. Tests that only call world() still get the mod loaded,
 * because that call initialises the class.
 */
package media.kitchen.kitchenparkour;

import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;
import media.kitchen.kitchenparkour.init.EntityTypeInit;

import net.minecraft.block.Block;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/**
 * Plays the host's part for the tests: loads the mod once, as Forge would, and makes worlds and entities.
 */
public final class TestHost {
    /**
     * Class initialisation runs this load once, before any world or entity is built through this
     * class.
     */
    public static final Object MOD = ModLoader.load(Parkour.class);

    public static ServerWorld world() {
        // Each call returns a new world, so tests share no entities, blocks or recorded sounds
        // unless they pass the same world around.
        return new ServerWorld(0L);
    }

    /** A player standing at (0.5, 64, 0.5) on a stone floor that spans y 60..63 within ±8 blocks. */
    public static ServerPlayerEntity player(World world) {
        // The floor is refilled on every call, so a second player in the same world rewrites the
        // same 17 × 4 × 17 = 1156 blocks and overwrites anything a test placed there.
        fill(world, net.minecraft.block.Blocks.field_150348_b, -8, 60, -8, 8, 63, 8);
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_70107_b(0.5, 64, 0.5);
        return player;
    }

    public static FireBowShooter shooter(World world, double x, double y, double z) {
        FireBowShooter mob = EntityTypeInit.FIRE_BOW_SHOOTER.func_200721_a(world);
        mob.func_70107_b(x, y, z);
        return mob;
    }

    /**
     * Bounds are inclusive at both ends, and if a lower bound exceeds its upper bound nothing is
     * placed.
     */
    public static void fill(World world, Block block, int x0, int y0, int z0, int x1, int y1, int z1) {
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++)
                for (int z = z0; z <= z1; z++)
                    world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }
}
