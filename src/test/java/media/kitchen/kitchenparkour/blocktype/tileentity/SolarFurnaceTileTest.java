/*
 * Places the SolarFurnace block in a test world and drives the SolarFurnaceTile the world creates
 * for it, one tick at a time. furnace() can register a test recipe, sets the block, fetches its
 * tile and puts input in slot 0. tick() calls func_73660_a n times. Tests vary the world (client
 * flag, time, rain, surrounding blocks, the lit property) and read burn and cook counters and
 * slots 0 to 2.
 */
package media.kitchen.kitchenparkour.blocktype.tileentity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import media.kitchen.kitchenparkour.Parkour;
import media.kitchen.kitchenparkour.TestHost;
import media.kitchen.kitchenparkour.blocktype.SolarFurnace;
import net.minecraft.block.AbstractFurnaceBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.FurnaceContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.stats.Stats;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class SolarFurnaceTileTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static SolarFurnaceTile furnace(World w, int recipeTime, int input) {
        // A recipeTime of 0 skips registration so a test can run with no matching recipe.
        // Otherwise field_151082_bd is registered to become field_151083_be with the given time in
        // the fresh world passed in.
        if (recipeTime > 0) w.func_199532_z().addRecipe(new FurnaceRecipe(new ResourceLocation("test:beef"), "",
                Ingredient.func_199804_a(Items.field_151082_bd), new ItemStack(Items.field_151083_be), 0.35F, recipeTime));
        w.func_175656_a(POS, Parkour.SOLAR_FURNACE.get().func_176223_P());
        // The cast relies on setting the block at POS creating a SolarFurnaceTile there.
        SolarFurnaceTile t = (SolarFurnaceTile) w.func_175625_s(POS);
        t.func_70299_a(0, new ItemStack(Items.field_151082_bd, input));
        return t;
    }

    private static void tick(SolarFurnaceTile t, int n) { for (int i = 0; i < n; i++) t.func_73660_a(); }

    @Test
    void rightClickOpensFurnaceContainerAndAwardsStat() {
        World w = TestHost.world();
        PlayerEntity p = TestHost.player(w);
        w.func_175656_a(POS, Parkour.SOLAR_FURNACE.get().func_176223_P());
        SolarFurnaceTile tile = (SolarFurnaceTile) w.func_175625_s(POS);
        SolarFurnace block = (SolarFurnace) Parkour.SOLAR_FURNACE.get();
        // The hit result is null. A second call aimed at the position above POS must leave the
        // stat at 1, so only the real position counts.
        block.func_225533_a_(w.func_180495_p(POS), w, POS, p, Hand.MAIN_HAND, null);
        assertSame(tile, ((FurnaceContainer) p.field_71070_bA).furnaceInventory);
        assertEquals(1, p.stats.get(Stats.field_188061_aa));
        block.func_225533_a_(w.func_180495_p(POS), w, POS.func_177984_a(), p, Hand.MAIN_HAND, null);
        assertEquals(1, p.stats.get(Stats.field_188061_aa));
    }

    @Test
    void smeltsByDayOnSunFuelInTwoThirdsOfTheRecipeTime() {
        World w = TestHost.world();
        SolarFurnaceTile t = furnace(w, 300, 1);
        tick(t, 1);
        // Worked numbers: with a recipe time of 300, the first tick must show burnTimeTotal and
        // burnTime at 2400 and cookTimeTotal at 200, two thirds of 300. The output slot is still
        // empty after 199 ticks and holds the cooked item after 200.
        assertEquals(2400, t.burnTimeTotal);
        assertEquals(2400, t.burnTime);
        assertEquals(200, t.cookTimeTotal);
        assertTrue(w.func_180495_p(POS).func_177229_b(AbstractFurnaceBlock.field_220091_b));
        tick(t, 198);
        assertTrue(t.func_70301_a(2).func_190926_b());
        tick(t, 1);
        assertEquals(Items.field_151083_be, t.func_70301_a(2).func_77973_b());
        assertTrue(t.func_70301_a(0).func_190926_b());
    }

    @Test
    void fuelLeftInTheSlotStillBurns() {
        SolarFurnaceTile t = furnace(TestHost.world(), 300, 1);
        // A stick left in slot 1 is gone after one tick, and burnTime reads 2400, as it does with
        // no fuel placed.
        t.func_70299_a(1, new ItemStack(Items.field_151055_y));
        tick(t, 1);
        assertEquals(2400, t.burnTime);
        assertTrue(t.func_70301_a(1).func_190926_b());
    }

    @Test
    void clientWorldNeitherFuelsNorTurnsLava() {
        World w = TestHost.world();
        SolarFurnaceTile t = furnace(w, 300, 1);
        w.func_175656_a(POS.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        // The client flag is set after the tile exists and before it ticks. The Random returns 0
        // from every nextInt, so any chance the tile draws from the world's random comes out 0,
        // and the stone below must still stay stone.
        w.field_72995_K = true;
        w.field_73012_v = new Random() { public int nextInt(int b) { return 0; } };
        tick(t, 1);
        assertTrue(t.func_70301_a(1).func_190926_b());
        assertSame(Blocks.field_150348_b, w.func_180495_p(POS.func_177977_b()).func_177230_c());
    }

    @Test
    void turnsGroundAroundToLavaButNeverObsidian() {
        World w = TestHost.world();
        // Stone fills y 61 to 64 around the furnace and obsidian fills y 65 to 67, 7 × 3 × 7 = 147
        // obsidian blocks. All 147 must survive 5000 ticks while at least one block in the scanned
        // box turns to lava.
        TestHost.fill(w, Blocks.field_150348_b, -3, 61, -3, 3, 64, 3);
        TestHost.fill(w, Blocks.field_150343_Z, -3, 65, -3, 3, 67, 3);
        SolarFurnaceTile t = furnace(w, 300, 64);
        tick(t, 5000);
        int lava = 0, obsidian = 0;
        for (int x = -3; x <= 3; x++) for (int y = 61; y <= 67; y++) for (int z = -3; z <= 3; z++) {
            Block b = w.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
            if (b == Blocks.field_150353_l) lava++;
            if (b == Blocks.field_150343_Z) obsidian++;
        }
        assertTrue(lava > 0);
        assertEquals(147, obsidian);
    }

    @Test
    void nightOrRainStopsEverything() {
        World night = TestHost.world(), rain = TestHost.world();
        // The world named night gets func_241114_a_(13000) and the rain world gets
        // func_72894_k(1F). In both, 10 ticks must leave slot 1 empty, burnTime at 0 and one input
        // item.
        night.func_241114_a_(13000);
        rain.func_72894_k(1F);
        for (World w : new World[] {night, rain}) {
            SolarFurnaceTile t = furnace(w, 300, 1);
            tick(t, 10);
            assertTrue(t.func_70301_a(1).func_190926_b());
            assertEquals(0, t.burnTime);
            assertEquals(1, t.func_70301_a(0).func_190916_E());
        }
        // In the night world the tile must report 0 for field_151072_bj from func_213997_a.
        assertEquals(0, ((SolarFurnaceTile) night.func_175625_s(POS)).func_213997_a(new ItemStack(Items.field_151072_bj)));
    }

    @Test
    void byDayWithoutRecipeFuelWaitsAndCookTimeIs133() {
        World w = TestHost.world();
        SolarFurnaceTile t = furnace(w, 0, 1);
        tick(t, 5);
        // With no recipe, 5 daytime ticks must put field_151072_bj in slot 1 while burnTime stays
        // 0. func_214005_h gives 133, which fits two thirds of 200 truncated (133.3).
        assertEquals(Items.field_151072_bj, t.func_70301_a(1).func_77973_b());
        assertEquals(0, t.burnTime);
        assertEquals(133, t.func_214005_h());
    }

    @Test
    void litFurnaceIsNotRefuelled() {
        World w = TestHost.world();
        SolarFurnaceTile t = furnace(w, 300, 1);
        // The lit property is forced true before the first tick. The tile must then leave slot 1
        // empty, burnTime at 0 and the input untouched.
        w.func_175656_a(POS, w.func_180495_p(POS).func_206870_a(AbstractFurnaceBlock.field_220091_b, true));
        tick(t, 1);
        assertTrue(t.func_70301_a(1).func_190926_b());
        assertEquals(0, t.burnTime);
        assertEquals(1, t.func_70301_a(0).func_190916_E());
    }
}
