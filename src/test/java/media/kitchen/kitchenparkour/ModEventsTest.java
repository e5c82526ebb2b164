/*
 * Checks the mod's event handlers through the real world and the Forge event bus. It covers what a
 * joining entity gets from a rolled Random, whether setting spawn plays a sound depending on
 * lastAttackedEntityTime, and what an attack prints to standard output. join() installs the roll
 * before adding the entity, so the handler sees that roll at join time.
 */
package media.kitchen.kitchenparkour;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.Random;

import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import org.junit.jupiter.api.Test;

class ModEventsTest {
    /**
     * Indexed by roll: roll r must grant EFFECTS[r] alone, and the duration and amplifier arrays
     * in the first test follow the same order.
     */
    private static final Effect[] EFFECTS = {Effects.field_76429_m, Effects.field_76441_p, Effects.field_76424_c};

    /**
     * Every nextInt call returns r whatever its bound, so a roll at or past the bound, such as 3,
     * still comes back unchanged.
     */
    private static Random roll(int r) { return new Random() { public int nextInt(int bound) { return r; } }; }

    private static LivingEntity join(World w, LivingEntity e, int r) {
        w.field_73012_v = roll(r);
        w.func_217376_c(e);
        return e;
    }

    @Test
    void monsterJoiningGetsTheRolledEffect() {
        // Worked case: roll 1 must give only EFFECTS[1], lasting 80 with amplifier 1, while rolls
        // 0 and 2 give 6000 with amplifier 2. A fresh world for each roll keeps earlier mobs out
        // of the check.
        int[] duration = {6000, 80, 6000}, amplifier = {2, 1, 2};
        for (int r = 0; r < 3; r++) {
            World w = TestHost.world();
            LivingEntity mob = join(w, TestHost.shooter(w, 0, 64, 0), r);
            for (int k = 0; k < 3; k++) assertEquals(k == r, mob.func_70644_a(EFFECTS[k]));
            EffectInstance e = mob.func_70660_b(EFFECTS[r]);
            assertEquals(duration[r], e.func_76459_b());
            assertEquals(amplifier[r], e.func_76458_c());
        }
    }

    @Test
    void noEffectOnOtherRollNonMonsterOrClientWorld() {
        World w = TestHost.world();
        World client = TestHost.world();
        FireBowShooter onClient = TestHost.shooter(client, 0, 64, 0);
        client.field_72995_K = true;
        // Three joins must each leave no effect: a mob with roll 3, a player with roll 0, and a
        // mob in a world whose field_72995_K is true. onClient is built before that flag is set.
        LivingEntity[] joined = {join(w, TestHost.shooter(w, 0, 64, 0), 3), join(w, TestHost.player(w), 0), join(client, onClient, 0)};
        for (LivingEntity e : joined) for (Effect eff : EFFECTS) assertFalse(e.func_70644_a(eff));
    }

    @Test
    void settingSpawnPlaysTableSoundOnlyAbove120() {
        World w = TestHost.world();
        PlayerEntity p = TestHost.player(w);
        // Posting at 120 and then 121 must leave exactly one sound, so 120 does not trigger it and
        // 121 does.
        for (int time = 120; time <= 121; time++) {
            p.lastAttackedEntityTime = time;
            MinecraftForge.EVENT_BUS.post(new PlayerSetSpawnEvent(p, p.func_233580_cy_(), false));
        }
        assertEquals(Collections.singletonList(Parkour.KPC_TABLE_CRAFT.get()), w.sounds);
    }

    @Test
    void attackPrintsWarriorValue() {
        World w = TestHost.world();
        PlayerEntity p = TestHost.player(w);
        FireBowShooter target = TestHost.shooter(w, 1, 64, 0);
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and put back in finally, so a failing attack cannot
        // leave later tests printing into the buffer.
        System.setOut(new PrintStream(out, true));
        try {
            p.func_71059_n(target);
        } finally {
            System.setOut(old);
        }
        // The output is trimmed so the line ending does not matter. The printed 0 matches the
        // capability's starting value that ModLoadTest checks.
        assertEquals("Warrior Value: 0", out.toString().trim());
    }
}
