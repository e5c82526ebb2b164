/*
 * JUnit checks for the enchantment handlers, run against a test host's world and players. Helpers
 * equip a chosen item in a slot, fix the world's random rolls and advance a player to a chosen
 * tick. Each test then drives damage, attacks or ticks and reads back effects, health, placed
 * blocks or spawned entities. Several tests assign w.field_73012_v before acting, so the handler
 * sees the planned roll. The dedicated-server test swaps FMLEnvironment.dist while registering and
 * restores it in finally, so later tests run as client again.
 */
package media.kitchen.kitchenparkour;

import static net.minecraft.inventory.EquipmentSlotType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import media.kitchen.kitchenparkour.enchantment.*;
import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.junit.jupiter.api.Test;

class EnchantmentHandlersTest {
    /**
     * Fixed block where sunWalker places its start block and where the lava tick test expects a
     * block change.
     */
    static final BlockPos AT = new BlockPos(0, 64, 0);
    /**
     * A source with no attacking entity, so the stealth handler, which needs an attacker, never
     * fires for it.
     */
    static final DamageSource MAGIC = DamageSource.field_76376_m;

    /**
     * nextFloat always returns f and nextInt(b) returns b / 2, e.g. nextInt(4) gives 2; every
     * other method keeps normal behaviour.
     */
    static Random fixed(float f) { return new Random() { public float nextFloat() { return f; } public int nextInt(int b) { return b / 2; } }; }

    /**
     * Each call builds a new host player, so one world can hold several wearers.
     */
    static PlayerEntity wear(World w, EquipmentSlotType slot, ItemStack stack) {
        PlayerEntity p = TestHost.player(w);
        p.func_184201_a(slot, stack);
        return p;
    }

    /**
     * BLUE_FINS in hand slot h of a player in a new world; wet sets inWater directly rather than
     * placing water.
     */
    static PlayerEntity fins(boolean wet, EquipmentSlotType h) {
        PlayerEntity p = wear(TestHost.world(), h, new ItemStack(Parkour.BLUE_FINS.get()));
        p.inWater = wet;
        return p;
    }

    /**
     * Sets the tick counter one below the target and runs one tick, so code keyed to the tick
     * number sees exactly tick.
     */
    static void tickTo(PlayerEntity p, int tick) { p.field_70173_aa = tick - 1; p.func_70071_h_(); }

    /**
     * Level 0 leaves the boots unenchanted for the negative test; the block at AT is set before
     * the player exists, and inLava is forced true.
     */
    static PlayerEntity sunWalker(World w, int level) {
        ItemStack s = new ItemStack(Parkour.SOLAR_BOOTS.get());
        if (level > 0) s.func_77966_a(Parkour.SUN_WALKER.get(), level);
        w.func_175656_a(AT, Blocks.field_235335_bO_.func_176223_P());
        PlayerEntity p = wear(w, FEET, s);
        p.inLava = true;
        return p;
    }

    @Test
    void aquaBlessingOnDamageInWater() {
        PlayerEntity p = fins(true, MAINHAND);
        p.func_70097_a(MAGIC, 1);
        assertEquals(120, p.func_70660_b(Effects.field_76427_o).func_76459_b());
        assertEquals(1, p.func_70660_b(Effects.field_76427_o).func_76458_c());
    }

    @Test
    void aquaBlessingOnTenthTickShortOfAir() {
        PlayerEntity p = fins(true, OFFHAND);
        p.func_70050_g(100);
        tickTo(p, 10);
        assertEquals(120, p.func_70660_b(Effects.field_76427_o).func_76459_b());
    }

    @Test
    void aquaBlessingNeedsWaterTickAndShortAir() {
        PlayerEntity dry = fins(false, MAINHAND), wet = fins(true, MAINHAND);
        dry.func_70097_a(MAGIC, 1);
        dry.func_70050_g(100);
        tickTo(dry, 10);
        tickTo(wet, 20);
        wet.func_70050_g(100);
        tickTo(wet, 21);
        assertFalse(dry.func_70644_a(Effects.field_76427_o) || wet.func_70644_a(Effects.field_76427_o));
    }

    static ItemStack reaperHelm() {
        ItemStack helm = new ItemStack(Parkour.TAYDON_HELM.get());
        helm.func_77966_a(Parkour.REAPER.get(), 3);
        return helm;
    }

    /**
     * Fixes the world random to roll, has a Reaper III helm wearer hit a fresh victim at (2, 64,
     * 3), and returns the victim's health.
     */
    static float reaperHit(World w, float roll) {
        PlayerEntity victim = new ServerPlayerEntity(w);
        victim.func_70107_b(2, 64, 3);
        w.field_73012_v = fixed(roll);
        wear(w, HEAD, reaperHelm()).func_71059_n(victim);
        return victim.func_110143_aJ();
    }

    @Test
    void reaperDealsMagicDamageAndDropsOrb() {
        World w = TestHost.world();
        // Roll 0.5 passes: 20 - 6 - 1 = 13, six from the reaper's magic damage and one from the
        // hit, and one orb worth 3 lands at the victim's block.
        assertEquals(20 - 6 - 1, reaperHit(w, 0.5F));
        ExperienceOrbEntity orb = (ExperienceOrbEntity) w.entities.get(0);
        assertEquals(3, orb.func_70526_d());
        assertEquals(new BlockPos(2, 64, 3), orb.func_233580_cy_());
    }

    @Test
    void reaperSkipsOnLowRollAndOnClientWorld() {
        World w = TestHost.world(), client = TestHost.world();
        client.field_72995_K = true;
        assertEquals(19, reaperHit(w, 0.1F));
        assertEquals(19, reaperHit(client, 0.5F));
        assertTrue(w.entities.isEmpty() && client.entities.isEmpty());
    }

    @Test
    void handlersRunOnDedicatedServer() {
        EventBus bus = new EventBus();
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        try {
            for (Class<?> c : new Class<?>[] {AquaBlessing.HasAquaBlessing.class, Reaper.HasReaper.class, Stealth.HasStealth.class, SunWalker.HasSunWalker.class}) bus.register(c);
        } finally { FMLEnvironment.dist = Dist.CLIENT; }
        World w = TestHost.world();
        PlayerEntity f = fins(true, MAINHAND), r = wear(w, HEAD, reaperHelm()), s = wear(w, FEET, new ItemStack(Parkour.TAYDON_BOOTS.get())), a = new ServerPlayerEntity(w);
        // Roll 0.31 must pass both the Reaper and the Stealth checks for the assertions below.
        w.field_73012_v = fixed(0.31F);
        bus.post(new LivingDamageEvent(f, MAGIC, 1));
        bus.post(new AttackEntityEvent(r, a));
        bus.post(new LivingHurtEvent(s, DamageSource.func_76365_a(a), 1));
        // post returns true when the event was cancelled, so this checks that Sun Walker cancels
        // damage in lava.
        assertTrue(bus.post(new LivingDamageEvent(sunWalker(w, 1), MAGIC, 5)));
        assertTrue(f.func_70644_a(Effects.field_76427_o) && s.func_70644_a(Effects.field_76441_p));
        // Only the Reaper damage lands, since the attack event is posted without a real hit: 20 -
        // 6 = 14.
        assertEquals(14, a.func_110143_aJ());
    }

    @Test
    void stealthBlindsAttackerAndHidesWearer() {
        World w = TestHost.world();
        PlayerEntity p = wear(w, FEET, new ItemStack(Parkour.TAYDON_BOOTS.get())), a = new ServerPlayerEntity(w);
        w.field_73012_v = fixed(0.1F);
        p.func_70097_a(DamageSource.func_76365_a(a), 1);
        assertEquals(25, a.func_70660_b(Effects.field_76440_q).func_76459_b());
        assertEquals(45, p.func_70660_b(Effects.field_76441_p).func_76459_b());
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(a)));
    }

    @Test
    void stealthNeedsLivingAttackerAndBoots() {
        World w = TestHost.world();
        w.field_73012_v = fixed(0.1F);
        PlayerEntity p = wear(w, FEET, new ItemStack(Parkour.TAYDON_BOOTS.get())), bare = TestHost.player(w), a = new ServerPlayerEntity(w);
        p.func_70097_a(MAGIC, 1);
        bare.func_70097_a(DamageSource.func_76365_a(a), 1);
        assertFalse(p.func_70644_a(Effects.field_76441_p) || bare.func_70644_a(Effects.field_76441_p) || a.func_70644_a(Effects.field_76440_q));
    }

    @Test
    void sunWalkerCancelsDamage() {
        PlayerEntity p = sunWalker(TestHost.world(), 1);
        p.func_70097_a(MAGIC, 5);
        assertEquals(20, p.func_110143_aJ());
        assertTrue(p.func_70644_a(Effects.field_76426_n));
    }

    @Test
    void sunWalkerInLavaTurnsSoulFireAndSetsFire() {
        World w = TestHost.world();
        PlayerEntity p = sunWalker(w, 1);
        w.field_73012_v = new Random() { int c; public float nextFloat() { return 0.5F; } public int nextInt(int b) { return c++ == 0 ? 1 : 2; } };
        tickTo(p, 10);
        assertEquals(Blocks.field_150480_ab, w.func_180495_p(AT).func_177230_c());
        assertEquals(Blocks.field_150480_ab, w.func_180495_p(new BlockPos(-1, 64, 0)).func_177230_c());
        assertTrue(p.func_70644_a(Effects.field_76426_n) && p.func_70644_a(Effects.field_76429_m) && p.func_70644_a(Effects.field_76420_g));
    }

    @Test
    void sunWalkerSneakingHidesAndSmokes() {
        World w = TestHost.world();
        PlayerEntity p = sunWalker(w, 1);
        w.field_73012_v = fixed(0.5F);
        p.func_226284_e_(true);
        tickTo(p, 4);
        assertEquals(90, p.func_70660_b(Effects.field_76441_p).func_76459_b());
        assertTrue(w.particles.contains(ParticleTypes.field_239813_am_));
    }

    @Test
    void sunWalkerWithoutEnchantmentDoesNothing() {
        World w = TestHost.world();
        PlayerEntity p = sunWalker(w, 0);
        p.func_70097_a(MAGIC, 5);
        tickTo(p, 10);
        assertEquals(15, p.func_110143_aJ());
        assertEquals(Blocks.field_235335_bO_, w.func_180495_p(AT).func_177230_c());
        assertFalse(p.func_70644_a(Effects.field_76426_n));
    }
}
