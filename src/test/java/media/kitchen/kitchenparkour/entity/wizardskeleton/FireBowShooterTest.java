/*
 * Tests FireBowShooter in a world with the player at (0.5, 64, 0.5) on stone and the mob at the
 * same x and z. It covers spawn gear and goals, the attacks chosen by the mob's rigged Random
 * (fireball fan, lightning, lava cloud), random teleport, daytime helmet wear, clearing obsidian
 * above the mob, extra drops and base attributes. fixed() replaces random sources so a nextInt
 * value picks the branch. The static onTp handler on the Forge bus acts on EnderTeleportEvent only
 * while cancelTp is non-null.
 */
package media.kitchen.kitchenparkour.entity.wizardskeleton;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.TestHost;
import media.kitchen.kitchenparkour.entity.bending.*;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.RangedBowAttackGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.*;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.junit.jupiter.api.Test;

public class FireBowShooterTest {
    World w = TestHost.world();
    ServerPlayerEntity p = TestHost.player(w);
    FireBowShooter m = TestHost.shooter(w, .5, 64, .5);
    /**
     * cancelTp works as a three-state switch. null leaves events alone so other tests are
     * unaffected, true cancels them, and false lets them through; both non-null values record the
     * event in seenTp. Tests reset it to null in finally.
     */
    static Boolean cancelTp;
    static EnderTeleportEvent seenTp;
    static { MinecraftForge.EVENT_BUS.register(FireBowShooterTest.class); }

    @SubscribeEvent
    public static void onTp(EnderTeleportEvent e) { if (cancelTp != null) { seenTp = e; e.setCanceled(cancelTp); } }

    /**
     * Every nextInt returns n whatever its bound, nextDouble returns 0.75 and nextFloat returns
     * 0.5. Methods not overridden keep their ordinary Random behaviour.
     */
    static Random fixed(int n) {
        return new Random() {
            public int nextInt(int b) { return n; }
            public double nextDouble() { return 0.75; }
            public float nextFloat() { return 0.5F; }
        };
    }

    /**
     * Returns the first RangedBowAttackGoal entry in field_70714_bg.goals with its Integer value,
     * or null when there is none, which bowGoal passes on as null.
     */
    static Map.Entry<Goal, Integer> bowEntry(MobEntity m) {
        for (Map.Entry<Goal, Integer> e : m.field_70714_bg.goals.entrySet()) if (e.getKey() instanceof RangedBowAttackGoal) return e;
        return null;
    }

    static Integer bowGoal(MobEntity m) {
        Map.Entry<Goal, Integer> e = bowEntry(m);
        return e == null ? null : e.getValue();
    }

    static <T> List<T> all(World w, Class<T> c) {
        List<T> l = new ArrayList<>();
        for (Entity e : w.entities) if (c.isInstance(e)) l.add(c.cast(e));
        return l;
    }

    @Test
    void spawnGearAndGoals() {
        assertNull(bowGoal(m));
        // There is no bow goal before spawning. After func_213386_a at NORMAL difficulty, the main
        // hand must hold field_151031_f and the offhand FIRE_STAFF, the bow goal must sit at 4,
        // and both goal maps must hold 9 entries.
        m.func_213386_a((ServerWorld) w, new DifficultyInstance(Difficulty.NORMAL, 0), SpawnReason.NATURAL, null, null);
        assertSame(Items.field_151031_f, m.func_184614_ca().func_77973_b());
        assertSame(Parkour.FIRE_STAFF.get(), m.func_184582_a(EquipmentSlotType.OFFHAND).func_77973_b());
        assertEquals(4, bowGoal(m));
        assertEquals(9, m.field_70714_bg.goals.size());
        assertEquals(9, m.field_70715_bh.goals.size());
    }

    @Test
    void combatTaskFollowsMainHand() {
        m.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
        assertEquals(4, bowGoal(m));
        // Equipping field_151031_f in the main hand alone must add the goal at 4 with
        // attackCooldown 40. Switching to a stick removes it, so equipment changes update the
        // goal.
        assertEquals(40, ((RangedBowAttackGoal<?>) bowEntry(m).getKey()).attackCooldown);
        m.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151055_y));
        assertNull(bowGoal(m));
    }

    @Test
    void fireballFan() {
        m.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f));
        // The mob's nextInt fixed at 10 selects the fan; the world's random is fixed separately at
        // 0.
        m.field_70146_Z = fixed(10);
        w.field_73012_v = fixed(0);
        m.func_82196_d(p, 1F);
        List<FBSProjectile> f = all(w, FBSProjectile.class);
        assertEquals(5, f.size());
        assertTrue(w.sounds.contains(Parkour.FIREBALL_SOUND.get()));
        for (int i = 0; i < 5; i++) {
            FBSProjectile b = f.get(i);
            // Worked positions: ball i sits at −50 + 25i degrees (−50, −25, 0, 25, 50), 0.255 from
            // the mob's x and z. Ball 2 therefore has dx 0 and dz 0.255, and its z motion is 0.255
            // × 0.85 = 0.21675.
            double a = Math.toRadians(-50 + 25 * i), dx = b.func_226277_ct_() - .5, dz = b.func_226281_cx_() - .5;
            assertSame(m, b.func_234616_v_());
            assertEquals(Math.sin(a) * .255, dx, 1e-4);
            assertEquals(Math.cos(a) * .255, dz, 1e-4);
            assertEquals(m.func_226283_e_(.5), b.func_226278_cu_(), 1e-6);
            assertEquals(dx * .85, b.func_213322_ci().field_72450_a, 1e-6);
            assertEquals(dz * .85, b.func_213322_ci().field_72449_c, 1e-6);
        }
    }

    @Test
    void lightningPushesTarget() {
        // A roll of 4 selects lightning. The bolt must land exactly on the player, the player's
        // motion becomes (1, 1, 1), NIGHTMARE_SOUND plays, and the mob's x stays 0.5.
        m.field_70146_Z = fixed(4);
        m.func_82196_d(p, 1F);
        LightningBoltEntity lb = all(w, LightningBoltEntity.class).get(0);
        assertEquals(0, p.func_213303_ch().func_72438_d(lb.func_213303_ch()));
        Vector3d v = p.func_213322_ci();
        assertEquals("1.0 1.0 1.0", v.field_72450_a + " " + v.field_72448_b + " " + v.field_72449_c);
        assertTrue(w.sounds.contains(Parkour.NIGHTMARE_SOUND.get()));
        assertEquals(.5, m.func_226277_ct_());
    }

    @Test
    void lavaCloudAtTarget() {
        // A roll of 0 selects the lava cloud on the player. It must have func_184490_j 3 and
        // func_184489_o 120, plus two effects of 45 ticks at amplifier 1, field_76421_d first and
        // then field_82731_v.
        m.field_70146_Z = fixed(0);
        m.func_82196_d(p, 1F);
        LavaAOESchorchedEarthEntity c = all(w, LavaAOESchorchedEarthEntity.class).get(0);
        assertEquals(0, p.func_213303_ch().func_72438_d(c.func_213303_ch()));
        assertEquals(3F, c.func_184490_j());
        assertEquals(120, c.func_184489_o());
        assertEquals(2, c.effects.size());
        for (EffectInstance e : c.effects) assertEquals("45 1", e.func_76459_b() + " " + e.func_76458_c());
        assertSame(Effects.field_76421_d, c.effects.get(0).func_188419_a());
        assertSame(Effects.field_82731_v, c.effects.get(1).func_188419_a());
    }

    void tpMob() {
        // The mob is lifted to y 70, well above the floor, which tops out at y 63, and fixed(4)
        // fixes every roll the teleport draws.
        m.func_70107_b(.5, 70, .5);
        m.field_70146_Z = fixed(4);
    }

    @Test
    void teleportOntoFloor() {
        tpMob();
        try {
            cancelTp = false;
            assertTrue(m.teleportRandomly());
            assertSame(m, seenTp.getEntityLiving());
        } finally { cancelTp = null; }
        // With these rolls the mob must end at (5, 65, 5) with stone at (5, 63, 5), and
        // field_187534_aX must play twice.
        assertEquals(new BlockPos(5, 65, 5), m.func_233580_cy_());
        assertSame(Blocks.field_150348_b, w.func_180495_p(new BlockPos(5, 63, 5)).func_177230_c());
        assertEquals(2, Collections.frequency(w.sounds, SoundEvents.field_187534_aX));
    }

    @Test
    void cancelledTeleportAborts() {
        tpMob();
        try {
            cancelTp = true;
            // A cancelled event makes teleportRandomly return false and leaves the mob at y 70.
            assertFalse(m.teleportRandomly());
        } finally { cancelTp = null; }
        assertEquals(70, m.func_226278_cu_());
    }

    @Test
    void helmetWearsInDaylight() {
        // The helmet is an item built with func_200918_c(2). One tick without inDaylight leaves
        // its damage at 0. With inDaylight, one tick raises it to 1 on the same stack, and the
        // next empties the head slot.
        m.field_70146_Z = fixed(1);
        ItemStack h = new ItemStack(new Item(new Item.Properties().func_200918_c(2)));
        m.func_184201_a(EquipmentSlotType.HEAD, h);
        m.func_70071_h_();
        assertEquals(0, h.func_77952_i());
        m.inDaylight = true;
        m.func_70071_h_();
        assertEquals(1, h.func_77952_i());
        assertSame(h, m.func_184582_a(EquipmentSlotType.HEAD));
        m.func_70071_h_();
        assertTrue(m.func_184582_a(EquipmentSlotType.HEAD).func_190926_b());
    }

    @Test
    void obsidianAboveRemoved() {
        // The mob's feet are at y 64. Only the obsidian at (0, 66, 0) must become air, while
        // obsidian at y 67 and stone beside the mob at (1, 65, 0) stay.
        BlockPos in = new BlockPos(0, 66, 0), out = new BlockPos(0, 67, 0), side = new BlockPos(1, 65, 0);
        w.func_175656_a(in, Blocks.field_150343_Z.func_176223_P());
        w.func_175656_a(out, Blocks.field_150343_Z.func_176223_P());
        w.func_175656_a(side, Blocks.field_150348_b.func_176223_P());
        m.func_70071_h_();
        assertSame(Blocks.field_150350_a, w.func_180495_p(in).func_177230_c());
        assertSame(Blocks.field_150343_Z, w.func_180495_p(out).func_177230_c());
        assertSame(Blocks.field_150348_b, w.func_180495_p(side).func_177230_c());
    }

    @Test
    void extraDropsWithLooting10() {
        m.field_70146_Z = fixed(0);
        ItemStack s = new ItemStack(Items.field_151055_y);
        // A stick carries field_185304_p at level 10, and the mob is set to 1 before taking 5 from
        // the player. Three ItemEntity drops must follow in order: a book with one enchantment
        // whose id matches exactly one Parkour entry at that entry's func_77325_b level, an item
        // from Parkour.ITEMS, and TOKEN_ALMIGHTY.
        s.func_77966_a(Enchantments.field_185304_p, 10);
        p.func_184611_a(Hand.MAIN_HAND, s);
        m.func_70606_j(1);
        assertTrue(m.func_70097_a(DamageSource.func_76365_a(p), 5));
        List<ItemEntity> d = all(w, ItemEntity.class);
        assertEquals(3, d.size());
        ItemStack book = d.get(0).func_92059_d();
        assertSame(Items.field_151134_bR, book.func_77973_b());
        assertEquals(1, book.func_77986_q().size());
        CompoundNBT en = book.func_77986_q().func_150305_b(0);
        assertEquals(1, Parkour.ENCHANTMENTS.getEntries().stream().filter(r -> r.getId().toString().equals(en.func_74779_i("id")) && r.get().func_77325_b() == en.func_74762_e("lvl")).count());
        assertTrue(Parkour.ITEMS.getEntries().stream().anyMatch(r -> r.get() == d.get(1).func_92059_d().func_77973_b()));
        assertSame(Parkour.TOKEN_ALMIGHTY.get(), d.get(2).func_92059_d().func_77973_b());
        assertEquals(3, Collections.frequency(w.sounds, SoundEvents.field_187713_n));
    }

    @Test
    void attributesAndSounds() {
        // Base attribute values must be 250, 0.49, 1 and 32, and func_110143_aJ must start at 250.
        assertEquals(250, m.func_110148_a(Attributes.field_233818_a_).func_111126_e());
        assertEquals(0.49, m.func_110148_a(Attributes.field_233821_d_).func_111126_e());
        assertEquals(1, m.func_110148_a(Attributes.field_233823_f_).func_111126_e());
        assertEquals(32, m.func_110148_a(Attributes.field_233819_b_).func_111126_e());
        assertEquals(250, m.func_110143_aJ());
        assertSame(SoundEvents.field_232785_k_, m.func_184639_G());
        assertSame(SoundEvents.field_187864_fh, m.func_184601_bQ(null));
        assertSame(Parkour.KPC_TABLE_CRAFT.get(), m.func_184615_bR());
    }
}
