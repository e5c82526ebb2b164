/*
 * Loads the mod through TestHost and checks its wiring end to end. It first looks up registry
 * entries under Parkour.MOD_ID for a block, its item, a tile entity, enchantments, sounds and the
 * entity type. It then checks what that wiring produces at run time: the shooter's func_110138_aP,
 * the player's capability value, the registered renderer factory, and how a render event is
 * handled. Touching TestHost.MOD first forces the class's static load.
 */
package media.kitchen.kitchenparkour;

import static org.junit.jupiter.api.Assertions.*;

import media.kitchen.kitchenparkour.blocktype.SolarFurnace;
import media.kitchen.kitchenparkour.blocktype.tileentity.SolarFurnaceTile;
import media.kitchen.kitchenparkour.entity.render.FireBowShooterRenderer;
import media.kitchen.kitchenparkour.init.EntityTypeInit;
import media.kitchen.kitchenparkour.itemtype.token.capabilities.ParkourWarriorCapability;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    /**
     * Every name is looked up in the mod's own namespace, so a vanilla entry with the same path
     * cannot satisfy these checks.
     */
    private static ResourceLocation rl(String name) { return new ResourceLocation(Parkour.MOD_ID, name); }

    @Test
    void loadingRegistersAndWiresTheMod() {
        assertTrue(TestHost.MOD instanceof Parkour);
        assertTrue(ForgeRegistries.BLOCKS.getValue(rl("solar_furnace")) instanceof SolarFurnace);
        // assertSame requires the item under "solar_furnace" to be the very object the block
        // returns from func_199767_j, not just an equal one.
        assertSame(Parkour.SOLAR_FURNACE.get().func_199767_j(), ForgeRegistries.ITEMS.getValue(rl("solar_furnace")));
        assertTrue(ForgeRegistries.TILE_ENTITIES.getValue(rl("solar_furnace")).func_200968_a() instanceof SolarFurnaceTile);
        // Names are split on single spaces and passed as the failure message, so a failure names
        // the missing entry.
        for (String n : "aqua_blessing reaper scorched_earth stealth sun_blessing sun_walker induction fire_storm water_magnet frost".split(" "))
            assertNotNull(ForgeRegistries.ENCHANTMENTS.getValue(rl(n)), n);
        for (String n : "fireball nightmare kpc_table_craft earth_wield_lift".split(" "))
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(rl(n)), n);
        assertSame(EntityTypeInit.FIRE_BOW_SHOOTER, ForgeRegistries.ENTITIES.getValue(rl("fire_bow_shooter")));
        World w = TestHost.world();
        assertEquals(250F, TestHost.shooter(w, 0, 64, 0).func_110138_aP());
        PlayerEntity p = TestHost.player(w);
        // With orElse(null), a player without the capability fails with a NullPointerException
        // rather than an assertion message.
        assertEquals(0, p.getCapability(ParkourWarriorCapability.PARKOUR_WARRIOR_CAPABILITY).orElse(null).getValue());
        assertTrue(RenderingRegistry.getFactory(EntityTypeInit.FIRE_BOW_SHOOTER).createRenderFor(new EntityRendererManager()) instanceof FireBowShooterRenderer);
        p.func_195064_c(new EffectInstance(Effects.field_76441_p, 45, 1));
        // EVENT_BUS.post returns true when the event is cancelled. With the effect applied (45
        // ticks, amplifier 1), some handler must cancel the player's pre-render event.
        assertTrue(MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(p)));
    }
}
