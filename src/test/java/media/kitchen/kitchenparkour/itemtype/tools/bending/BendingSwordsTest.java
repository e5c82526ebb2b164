/*
 * Drives each bending weapon through its use call against a world and player from TestHost, then
 * checks block changes, spawned entities, cooldowns and recorded sounds. Small helpers hold an
 * item, use it, read or place blocks and compare positions. pass() asserts the do-nothing
 * fallback, and cloud() checks area clouds. JUnit Jupiter makes a new instance for each test
 * method, so every test gets a fresh world, player and cooldown map. Tests that use an item twice
 * clear cooldowns and entities in between.
 */
package media.kitchen.kitchenparkour.itemtype.tools.bending;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.TestHost;
import media.kitchen.kitchenparkour.entity.bending.*;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

class BendingSwordsTest {
    final ServerWorld w = TestHost.world();
    final ServerPlayerEntity p = TestHost.player(w);
    /**
     * This is the same map object the player's cooldown tracker holds, not a copy, so tests seed
     * cooldowns with put, clear them, and read what a use has set.
     */
    final Map<Item, Integer> cd = p.func_184811_cZ().cooldowns;
    static final ActionResultType OK = ActionResultType.SUCCESS;
    static final Block AIR = Blocks.field_150350_a, STONE = Blocks.field_150348_b, DIRT = Blocks.field_150346_d, WATER = Blocks.field_150355_j;

    /**
     * Replaces whatever is in the main hand with a fresh stack, enchanted only when e is non-null.
     * It returns the stack so a caller can add more enchantments, as the water-path test does.
     */
    ItemStack hold(Item item, Enchantment e, int lvl) {
        ItemStack s = new ItemStack(item);
        if (e != null) s.func_77966_a(e, lvl);
        p.func_184611_a(Hand.MAIN_HAND, s);
        return s;
    }
    /**
     * Calls the item's use with the main hand and keeps only the result type, dropping the
     * returned stack.
     */
    ActionResultType use(Item item) { return item.func_77659_a(w, p, Hand.MAIN_HAND).func_188397_a(); }
    Block at(int x, int y, int z) { return w.func_180495_p(new BlockPos(x, y, z)).func_177230_c(); }
    void put(Block b, int x, int y, int z) { w.func_175656_a(new BlockPos(x, y, z), b.func_176223_P()); }
    /**
     * Asserts that the entity's three coordinates match x, y and z to within 1e-6.
     */
    void at(Entity e, double x, double y, double z) { assertArrayEquals(new double[]{x, y, z}, new double[]{e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()}, 1e-6); }
    <T> T only(Class<T> c) { assertEquals(1, w.entities.size()); assertSame(c, w.entities.get(0).getClass()); return c.cast(w.entities.get(0)); }
    /**
     * Checks the fallback: the result is PASS, nothing is spawned, no sound is recorded and the
     * cooldown map is unchanged. It needs the world's entity and sound lists empty beforehand, so
     * it cannot follow a successful use unless they are cleared.
     */
    void pass(Item item) {
        Map<Item, Integer> before = new HashMap<>(cd);
        assertEquals(ActionResultType.PASS, use(item));
        assertTrue(w.entities.isEmpty() && w.sounds.isEmpty());
        assertEquals(before, cd);
    }
    /**
     * Asserts a cloud at x 0.5, y 64 and the given z, with the given radius and duration, and
     * exactly two effects whose type, duration and amplifier match in order.
     */
    void cloud(AreaEffectCloudEntity c, double z, float r, int dur, Effect e1, int d1, int a1, Effect e2, int d2, int a2) {
        at(c, 0.5, 64, z);
        assertEquals(r, c.func_184490_j());
        assertEquals(dur, c.func_184489_o());
        assertEquals(2, c.effects.size());
        EffectInstance f = c.effects.get(0), g = c.effects.get(1);
        assertArrayEquals(new Object[]{e1, d1, a1, e2, d2, a2}, new Object[]{f.func_188419_a(), f.func_76459_b(), f.func_76458_c(), g.func_188419_a(), g.func_76459_b(), g.func_76458_c()});
    }

    /**
     * With DIRT on y 63 from -8 to 8 and field_70125_A at 45, a use lifts a 3 by 3 patch ahead, x
     * -1..1 and z 1..3. Each column there ends with DIRT at 65, STONE at 64 and AIR at 63 and 62.
     */
    @Test void earthLiftsGroundAhead() {
        Item it = Parkour.EARTH_WIELDER.get();
        hold(it, null, 0);
        TestHost.fill(w, DIRT, -8, 63, -8, 8, 63, 8);
        p.func_226284_e_(true);
        p.field_70125_A = 45;
        assertEquals(OK, use(it));
        for (int x = -1; x <= 1; x++)
            for (int z = 1; z <= 3; z++)
                assertArrayEquals(new Block[]{DIRT, STONE, AIR, AIR}, new Block[]{at(x, 65, z), at(x, 64, z), at(x, 63, z), at(x, 62, z)});
        // Cells just outside the patch, at z 0, z 4 and x 2, keep their DIRT with nothing raised
        // above them.
        assertArrayEquals(new Block[]{DIRT, DIRT, DIRT, AIR, AIR}, new Block[]{at(0, 63, 0), at(2, 63, 2), at(0, 63, 4), at(2, 64, 2), at(0, 64, 4)});
        assertEquals(80, cd.get(it));
        assertEquals(Arrays.asList(Parkour.EARTH_WIELD_LIFT.get()), w.sounds);
    }

    /**
     * There is no fill here. The obsidian column at z 2 stays as it was with air above, while the
     * neighbouring column at z 1 still has STONE raised to 64, so only the obsidian column is
     * skipped.
     */
    @Test void earthLeavesUnbendableGround() {
        hold(Parkour.EARTH_WIELDER.get(), null, 0);
        put(Blocks.field_150343_Z, 0, 63, 2);
        p.func_226284_e_(true);
        p.field_70125_A = 45;
        use(Parkour.EARTH_WIELDER.get());
        assertArrayEquals(new Block[]{AIR, AIR, Blocks.field_150343_Z, STONE, STONE}, new Block[]{at(0, 65, 2), at(0, 64, 2), at(0, 63, 2), at(0, 62, 2), at(0, 64, 1)});
    }

    // Not sneaking, air below, then on cooldown: each use falls back to plain use.
    void groundSwordFallsBack(Item it) {
        hold(it, null, 0);
        pass(it);
        p.func_226284_e_(true);
        // At y 70 there is only air below. The player is moved back to 64 for the cooldown step,
        // so each pass fails on exactly one condition.
        p.func_70107_b(0.5, 70, 0.5);
        pass(it);
        p.func_70107_b(0.5, 64, 0.5);
        // A cooldown of 5 is enough to block the use, and pass also checks that it is not reset.
        cd.put(it, 5);
        pass(it);
    }

    @Test void earthFallsBack() {
        // This is set before the helper runs because the helper changes only the other conditions.
        // Afterwards the ground at z 2 is still unraised.
        p.field_70125_A = 45;
        groundSwordFallsBack(Parkour.EARTH_WIELDER.get());
        assertArrayEquals(new Block[]{STONE, AIR}, new Block[]{at(0, 63, 2), at(0, 64, 2)});
    }

    @Test void staffShotIsFastAndFireStormSpeedsIt() {
        Item it = Parkour.FIRE_STAFF.get();
        hold(it, null, 0);
        assertEquals(OK, use(it));
        SwirlFireBall b = only(SwirlFireBall.class);
        // The ball starts at (0.5, 65.3, 2) with speed 11.25, and the staff gets a cooldown of 80.
        // FIRE_STORM at level 1, below, raises the speed to 51.75 and lowers the cooldown to 70.
        at(b, 0.5, 65.3, 2);
        assertEquals(11.25, b.func_213322_ci().func_72433_c(), 1e-6);
        assertEquals(80, cd.get(it));
        assertEquals(Arrays.asList(Parkour.FIREBALL_SOUND.get()), w.sounds);
        // Both resets are needed: the old cooldown would make the second use pass, and only()
        // requires exactly one entity.
        cd.clear();
        w.entities.clear();
        hold(it, Parkour.FIRE_STORM.get(), 1);
        use(it);
        assertEquals(51.75, only(SwirlFireBall.class).func_213322_ci().func_72433_c(), 1e-6);
        assertEquals(70, cd.get(it));
    }

    @Test void staffFanOfFiveWithFireStorm() {
        Item it = Parkour.FIRE_STAFF.get();
        hold(it, Parkour.FIRE_STORM.get(), 3);
        p.func_226284_e_(true);
        // Every nextFloat now returns 0.6, so any spread drawn from it is the same on each run.
        // Other Random methods stay random.
        w.field_73012_v = new Random() { public float nextFloat() { return 0.6F; } };
        assertEquals(OK, use(it));
        assertEquals(5, w.entities.size());
        Set<Long> xs = new HashSet<>();
        for (Entity e : w.entities) {
            assertSame(SwirlFireBall.class, e.getClass());
            assertEquals(1.472, e.func_213322_ci().func_72433_c(), 1e-5);
            assertEquals(65.3, e.func_226278_cu_(), 1e-6);
            // Each ball's z offset from 0.5 is 0.8·cos of -50, -25, 0, 25 or 50 degrees by spawn
            // order; for example, index 2 gives 0.8, so z is 1.3. The offsets come in equal pairs
            // (±50 give the same value), so it is the x values, rounded to 1e-4 and collected in a
            // set, that show all five balls are distinct.
            assertEquals(0.8 * Math.cos(Math.toRadians(-50 + 25 * w.entities.indexOf(e))), e.func_226281_cx_() - 0.5, 1e-6);
            xs.add(Math.round(e.func_226277_ct_() * 1e4));
        }
        assertEquals(5, xs.size());
        assertEquals(50, cd.get(it));
    }

    @Test void staffInductionStrikesLastAttacker() {
        Item it = Parkour.FIRE_STAFF.get();
        hold(it, Parkour.INDUCTION.get(), 1);
        p.func_110148_a(Attributes.field_233823_f_).func_111128_a(11);
        PlayerEntity a = new PlayerEntity(w);
        a.func_70107_b(3.5, 64, 3.5);
        // The hit must be accepted (true) so that a becomes the attacker the staff targets. a is
        // never added to the world, so after the use only the bolt is in w.entities. The bolt
        // lands on a's position and a drops to 16 health.
        assertTrue(p.func_70097_a(DamageSource.func_76358_a(a), 1));
        assertEquals(OK, use(it));
        at(only(LightningBoltEntity.class), 3.5, 64, 3.5);
        assertEquals(16, a.func_110143_aJ(), 1e-6);
        assertEquals(160, cd.get(it));
    }

    @Test void staffInductionWithoutAttackerDropsTntAhead() {
        Item it = Parkour.FIRE_STAFF.get();
        hold(it, Parkour.INDUCTION.get(), 1);
        // With field_70177_z at -90 and no attacker, a lightning bolt and then a TNT entity both
        // land at (9, 64, 0.5), 8.5 along x from the player. The order of the entity list is
        // checked too.
        p.field_70177_z = -90;
        assertEquals(OK, use(it));
        assertEquals(2, w.entities.size());
        at(w.entities.get(0), 9, 64, 0.5);
        assertTrue(w.entities.get(0) instanceof LightningBoltEntity);
        TNTEntity t = (TNTEntity) w.entities.get(1);
        at(t, 9, 64, 0.5);
        assertEquals(2, t.func_184536_l());
        assertTrue(t.func_82150_aj());
        assertEquals(160, cd.get(it));
    }

    @Test void staffFallsBack() {
        Item it = Parkour.FIRE_STAFF.get();
        hold(it, null, 0);
        cd.put(it, 5);
        pass(it);
        cd.clear();
        // The second pass shows that being in water blocks the staff even with no cooldown.
        p.inWater = true;
        pass(it);
    }

    @Test void lavaCloudAhead() {
        Item it = Parkour.LAVA_WIELDER.get();
        hold(it, null, 0);
        p.func_226284_e_(true);
        assertEquals(OK, use(it));
        // The lava cloud is centred at z 4.5 with radius 2 and duration 120, and both effects run
        // 45 at amplifier 1. SCORCHED_EARTH, below, gives a different entity class with radius 3,
        // duration 160 and amplifier 2.
        cloud(only(LavaAOEEntity.class), 4.5, 2, 120, Effects.field_76421_d, 45, 1, Effects.field_82731_v, 45, 1);
        assertEquals(70, cd.get(it));
    }

    @Test void lavaScorchedEarthCloud() {
        hold(Parkour.LAVA_WIELDER.get(), Parkour.SCORCHED_EARTH.get(), 1);
        p.func_226284_e_(true);
        use(Parkour.LAVA_WIELDER.get());
        cloud(only(LavaAOESchorchedEarthEntity.class), 4.5, 3, 160, Effects.field_76421_d, 45, 2, Effects.field_82731_v, 45, 2);
    }

    @Test void lavaFallsBack() {
        groundSwordFallsBack(Parkour.LAVA_WIELDER.get());
    }

    /**
     * Adds a target at (0.5, 64, 3.5) and three water blocks. (2, 64, 0) is the source the water
     * tests expect to be taken. (1, 64, 5) sits beside the target and turns to ice under FROST.
     * (1, 64, 7) is farther away and stays water.
     */
    PlayerEntity target() {
        PlayerEntity t = new PlayerEntity(w);
        t.func_70107_b(0.5, 64, 3.5);
        w.func_217376_c(t);
        put(WATER, 2, 64, 0);
        put(WATER, 1, 64, 5);
        put(WATER, 1, 64, 7);
        return t;
    }

    @Test void waterPathHitsAndPullsTarget() {
        Item it = Parkour.WATER_WIELDER.get();
        hold(it, Enchantments.field_185302_k, 2).func_77966_a(Enchantments.field_180313_o, 1);
        p.func_110148_a(Attributes.field_233823_f_).func_111128_a(11);
        // The wielder is in the world too, yet it stays at 20 health, so the attack leaves its
        // user alone.
        w.func_217376_c(p);
        PlayerEntity t = target(), edge = new PlayerEntity(w);
        // A second player near the path, at (1.3, 64, 6.3), takes the same damage as the target
        // and drops to 10.
        edge.func_70107_b(1.3, 64, 6.3);
        w.func_217376_c(edge);
        assertEquals(OK, use(it));
        assertArrayEquals(new Block[]{AIR, WATER}, new Block[]{at(2, 64, 0), at(1, 64, 5)});
        assertEquals(10, t.func_110143_aJ(), 1e-5);
        assertEquals(10, edge.func_110143_aJ(), 1e-5);
        assertEquals(20, p.func_110143_aJ());
        EffectInstance f = t.func_70660_b(Effects.field_76419_f);
        assertArrayEquals(new int[]{65, 1}, new int[]{f.func_76459_b(), f.func_76458_c()});
        Vector3d m = t.func_213322_ci();
        // The target is pulled back toward the player: z motion is negative, y motion is upward
        // and x motion is zero.
        assertTrue(m.field_72449_c < 0 && m.field_72448_b > 0 && m.field_72450_a == 0);
        assertEquals(60, cd.get(it));
        assertEquals(Arrays.asList(SoundEvents.field_193779_I), w.sounds);
    }

    @Test void waterFrostFreezesWaterAroundTarget() {
        hold(Parkour.WATER_WIELDER.get(), Parkour.FROST.get(), 1);
        PlayerEntity t = target();
        use(Parkour.WATER_WIELDER.get());
        assertArrayEquals(new Block[]{AIR, Blocks.field_150432_aD, WATER}, new Block[]{at(2, 64, 0), at(1, 64, 5), at(1, 64, 7)});
        // With FROST the target is held in place rather than pulled, so its motion stays zero.
        assertEquals(Vector3d.field_186680_a, t.func_213322_ci());
    }

    @Test void waterMagnetWidensScan() {
        Item it = Parkour.WATER_WIELDER.get();
        hold(it, null, 0);
        // Water at x 5 is out of plain reach, so the plain use passes and leaves it. WATER_MAGNET
        // widens the scan, and the same block is then taken.
        put(WATER, 5, 64, 0);
        pass(it);
        assertSame(WATER, at(5, 64, 0));
        hold(it, Parkour.WATER_MAGNET.get(), 1);
        assertEquals(OK, use(it));
        assertSame(AIR, at(5, 64, 0));
        assertEquals(60, cd.get(it));
    }

    @Test void waterFallsBackOnCooldown() {
        Item it = Parkour.WATER_WIELDER.get();
        hold(it, null, 0);
        put(WATER, 2, 64, 0);
        cd.put(it, 5);
        pass(it);
        assertSame(WATER, at(2, 64, 0));
    }

    @Test void waterAoeCloudAhead() {
        Item it = Parkour.WATER_WIELDER_AOE.get();
        hold(it, null, 0);
        put(WATER, 2, 64, 0);
        p.func_226284_e_(true);
        assertEquals(OK, use(it));
        cloud(only(WaterAOEEntity.class), 6.5, 2, 75, Effects.field_76421_d, 20, 2, Effects.field_76433_i, 45, 3);
        assertEquals(70, cd.get(it));
        // The AOE version leaves the water source in place.
        assertSame(WATER, at(2, 64, 0));
    }

    @Test void waterAoeFallsBack() {
        Item it = Parkour.WATER_WIELDER_AOE.get();
        hold(it, null, 0);
        p.func_226284_e_(true);
        // Three fallbacks in turn: no water nearby, then a cooldown set, then not sneaking with
        // water present and no cooldown.
        pass(it);
        put(WATER, 2, 64, 0);
        cd.put(it, 5);
        pass(it);
        cd.clear();
        p.func_226284_e_(false);
        pass(it);
    }

    @Test void swordsHitBackToBack() {
        for (RegistryObject<Item> o : Arrays.asList(Parkour.FIRE_STAFF, Parkour.EARTH_WIELDER, Parkour.LAVA_WIELDER, Parkour.WATER_WIELDER, Parkour.WATER_WIELDER_AOE)) {
            hold(o.get(), null, 0);
            PlayerEntity t = new PlayerEntity(w);
            p.func_71059_n(t);
            p.func_71059_n(t);
            // Two hits in a row leave the target at 18 for every weapon. The item's text labels a
            // failure, so the loop shows which weapon broke.
            assertEquals(18, t.func_110143_aJ(), 1e-6, String.valueOf(o.get()));
        }
    }
}
