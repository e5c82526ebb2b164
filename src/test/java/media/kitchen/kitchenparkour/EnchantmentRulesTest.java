/*
 * Checks the enchantments exposed by Parkour against fixed expectations: the value each returns
 * from func_77325_b, the value the first six return from func_77319_d, and which pairs
 * func_191560_c accepts or refuses. Each check reads the enchantment through get() and compares it
 * with literal numbers or with vanilla entries from Enchantments.
 */
package media.kitchen.kitchenparkour;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

class EnchantmentRulesTest {
    @Test
    void maxAndMinLevels() {
        Enchantment[] all = {Parkour.AQUA_BLESSING.get(), Parkour.REAPER.get(), Parkour.SCORCHED_EARTH.get(), Parkour.STEALTH.get(),
                Parkour.SUN_BLESSING.get(), Parkour.SUN_WALKER.get(), Parkour.INDUCTION.get(), Parkour.FIRE_STORM.get(),
                Parkour.WATER_MAGNET.get(), Parkour.FROST.get()};
        // The max array is matched to all by index, so reordering either array shifts every
        // expectation. Only indices 0 to 5 (AQUA_BLESSING through SUN_WALKER) are also held to 1
        // for func_77319_d.
        int[] max = {1, 7, 1, 3, 5, 1, 1, 3, 2, 1};
        for (int i = 0; i < all.length; i++) {
            assertEquals(max[i], all[i].func_77325_b());
            if (i < 6) assertEquals(1, all[i].func_77319_d());
        }
    }

    @Test
    void stealthRefusesFrostWalkerDepthStriderAndItself() {
        Enchantment s = Parkour.STEALTH.get();
        // STEALTH must refuse these two vanilla entries and itself, yet accept field_185302_k and
        // SUN_WALKER. A rule that refused every other enchantment would fail the two assertTrue
        // checks below.
        assertFalse(s.func_191560_c(Enchantments.field_185301_j));
        assertFalse(s.func_191560_c(Enchantments.field_185300_i));
        assertFalse(s.func_191560_c(s));
        assertTrue(s.func_191560_c(Enchantments.field_185302_k));
        assertTrue(s.func_191560_c(Parkour.SUN_WALKER.get()));
    }

    @Test
    void sunBlessingRefusesOnlyItself() {
        Enchantment b = Parkour.SUN_BLESSING.get();
        assertFalse(b.func_191560_c(b));
        assertTrue(b.func_191560_c(Parkour.STEALTH.get()));
        assertTrue(b.func_191560_c(Enchantments.field_185302_k));
    }

    @Test
    void acceptAllEnchantmentsCombineEvenWithThemselves() {
        // Every ordered pair is checked, each enchantment with itself included, plus
        // field_185301_j, which STEALTH refuses.
        Enchantment[] all = {Parkour.AQUA_BLESSING.get(), Parkour.REAPER.get(), Parkour.SCORCHED_EARTH.get(), Parkour.SUN_WALKER.get()};
        for (Enchantment a : all) {
            for (Enchantment b : all) assertTrue(a.func_191560_c(b));
            assertTrue(a.func_191560_c(Enchantments.field_185301_j));
        }
    }
}
