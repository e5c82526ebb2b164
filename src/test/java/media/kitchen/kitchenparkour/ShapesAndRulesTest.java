/*
 * Exercises helpers that need no ticking. Shapes builds Coord lists for spheres and paths, which
 * pos() maps to BlockPos. NBTHelper reads an enchantment level from a stack by id path, and the
 * IBendingRule constants classify block states. The static block calls TestHost.world() so
 * TestHost, and with it the mod load, is initialised before any test runs.
 */
package media.kitchen.kitchenparkour;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import media.kitchen.kitchenparkour.nbt.NBTHelper;
import media.kitchen.kitchenparkour.rule.IBendingRule;
import media.kitchen.kitchenparkour.util.Coord;
import media.kitchen.kitchenparkour.util.Shapes;

import net.minecraft.block.Blocks;
import net.minecraft.block.CauldronBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;

class ShapesAndRulesTest {
    static { TestHost.world(); }

    static List<BlockPos> pos(List<Coord> cs) { return cs.stream().map(Coord::getPosition).collect(Collectors.toList()); }

    @Test
    void sphereCentreFlagAndRadiusBoundary() {
        BlockPos c = new BlockPos(5, 64, 5);
        // Radius 1 gives the centre plus its six face neighbours (7 positions) when the flag is
        // true, and those six alone when it is false. Diagonal neighbours at distance √2 are
        // therefore outside.
        List<BlockPos> in = pos(Shapes.makeSphere(null, c, 1, true)), out = pos(Shapes.makeSphere(null, c, 1, false));
        assertTrue(in.size() == 7 && in.contains(c));
        assertTrue(out.size() == 6 && !out.contains(c));
    }

    @Test
    void pathStartsAtOriginWithWidth() {
        BlockPos o = new BlockPos(5, 64, 5);
        // Direction (2,0,0) with width 1 and length 3 gives three positions, the first being the
        // origin itself.
        List<BlockPos> line = pos(Shapes.makePath(new Vector3d(2, 0, 0), 1, 3, o, null));
        assertEquals(3, line.size());
        assertEquals(o, line.get(0));
        // Width 3 and length 2 give 36 positions. The checked corners fit 4 × 3 × 3 = 36, with x
        // from 4 to 7, y from 63 to 65 and z from 4 to 6 around the origin (5,64,5).
        List<BlockPos> wide = pos(Shapes.makePath(new Vector3d(2, 0, 0), 3, 2, o, null));
        assertEquals(36, wide.size());
        assertTrue(wide.contains(new BlockPos(4, 63, 4)) && wide.contains(new BlockPos(7, 65, 6)));
    }

    @Test
    void nbtLevelByIdPath() {
        ItemStack s = new ItemStack(Parkour.SOLAR_BOOTS.get());
        // The level reads 0 before enchanting and 3 after, and "reaper" stays 0, so an absent id
        // gives 0 rather than an error.
        assertEquals(0, NBTHelper.getLevelOfEnchantment(s, "sun_walker"));
        s.func_77966_a(Parkour.SUN_WALKER.get(), 3);
        assertEquals(3, NBTHelper.getLevelOfEnchantment(s, "sun_walker"));
        assertEquals(0, NBTHelper.getLevelOfEnchantment(s, "reaper"));
    }

    @Test
    void bendingRules() {
        IBendingRule earth = IBendingRule.EARTH_BENDING_RULE, water = IBendingRule.WATER_BENDING_RULE;
        assertTrue(earth.criteriaMet(Blocks.field_196658_i.func_176223_P()));
        assertFalse(earth.criteriaMet(Blocks.field_150355_j.func_176223_P()));
        assertTrue(water.criteriaMet(Blocks.field_150355_j.func_176223_P()));
        assertFalse(water.criteriaMet(Blocks.field_150348_b.func_176223_P()));
        // The cauldron's default state fails wetCauldron, the state set to 2 on field_176591_a
        // passes, and a non-cauldron block fails.
        assertFalse(water.wetCauldron(Blocks.field_150383_bp.func_176223_P()));
        assertTrue(water.wetCauldron(Blocks.field_150383_bp.func_176223_P().func_206870_a(CauldronBlock.field_176591_a, 2)));
        assertFalse(water.wetCauldron(Blocks.field_150348_b.func_176223_P()));
    }
}
