/*
 * Declares the mod's deferred registers for blocks, items, tile entity types, enchantments and
 * sounds, fills them with static RegistryObject entries, and attaches them all to the mod event
 * bus when Forge constructs the mod. Each entry holds a supplier that runs only when its registry
 * event fires, so suppliers that call another entry's get(), like the furnace item and tile type,
 * rely on blocks being registered before items and tile entities. The constructor also adds the
 * common and client setup listeners and puts one ModEvents instance on the game-wide Forge bus.
 * Small helpers build slot arrays, the plain weapon enchantments and the sound events.
 */
package media.kitchen.kitchenparkour;

import media.kitchen.kitchenparkour.blocktype.SolarFurnace;
import media.kitchen.kitchenparkour.blocktype.tileentity.SolarFurnaceTile;
import media.kitchen.kitchenparkour.enchantment.AquaBlessing;
import media.kitchen.kitchenparkour.enchantment.LChantment;
import media.kitchen.kitchenparkour.enchantment.Reaper;
import media.kitchen.kitchenparkour.enchantment.SchorchedEarthEnchantment;
import media.kitchen.kitchenparkour.enchantment.Stealth;
import media.kitchen.kitchenparkour.enchantment.SunBlessing;
import media.kitchen.kitchenparkour.enchantment.SunWalker;
import media.kitchen.kitchenparkour.entity.render.FireBowShooterRenderer;
import media.kitchen.kitchenparkour.entity.wizardskeleton.FireBowShooter;
import media.kitchen.kitchenparkour.event.ModEvents;
import media.kitchen.kitchenparkour.init.EntityTypeInit;
import media.kitchen.kitchenparkour.itemtype.token.capabilities.ParkourWarriorCapability;
import media.kitchen.kitchenparkour.itemtype.tools.bending.EarthWielder;
import media.kitchen.kitchenparkour.itemtype.tools.bending.FireBow;
import media.kitchen.kitchenparkour.itemtype.tools.bending.FireStaff;
import media.kitchen.kitchenparkour.itemtype.tools.bending.LavaWielder;
import media.kitchen.kitchenparkour.itemtype.tools.bending.WaterWielder;
import media.kitchen.kitchenparkour.itemtype.tools.bending.WaterWielderAOE;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's start: its registries, and the wiring of its parts to Forge.
 */
@Mod(Parkour.MOD_ID)
public class Parkour {
    public static final String MOD_ID = "kitchenparkour";

    /**
     * Each register only collects suppliers at class load; nothing is created until the
     * constructor attaches the register to the mod bus and Forge fires that registry's event.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, MOD_ID);
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    /**
     * The new block copies the properties of a vanilla block through the static factory; the
     * supplier runs during block registration, not when this class loads.
     */
    public static final RegistryObject<Block> SOLAR_FURNACE = BLOCKS.register("solar_furnace",
            () -> new SolarFurnace(AbstractBlock.Properties.func_200950_a(Blocks.field_150460_al)));
    /**
     * SOLAR_FURNACE.get() sits inside the supplier because item registration follows block
     * registration; calling it outside the lambda would read the block before it exists.
     */
    public static final RegistryObject<Item> SOLAR_FURNACE_ITEM = ITEMS.register("solar_furnace",
            () -> new BlockItem(SOLAR_FURNACE.get(), new Item.Properties()));
    /**
     * Builds the tile entity type from the SolarFurnaceTile constructor, valid only on the furnace
     * block, and passes null to the final builder call; the block is read lazily for the same
     * reason as the item above.
     */
    public static final RegistryObject<TileEntityType<?>> SOLAR_FURNACE_TE = TILE_ENTITIES.register("solar_furnace",
            () -> TileEntityType.Builder.func_223042_a(SolarFurnaceTile::new, SOLAR_FURNACE.get()).func_206865_a(null));

    /**
     * Plain items with default properties; BLUE_FINS is the item the tests put in a hand to
     * trigger the aqua blessing.
     */
    public static final RegistryObject<Item> BLUE_FINS = ITEMS.register("blue_fins", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOKEN_ALMIGHTY = ITEMS.register("token_almighty", () -> new Item(new Item.Properties()));
    /**
     * Armor pieces reuse vanilla materials; the tests wear TAYDON_HELM with Reaper, TAYDON_BOOTS
     * for stealth and SOLAR_BOOTS for Sun Walker.
     */
    public static final RegistryObject<Item> TAYDON_HELM = ITEMS.register("taydon_helm",
            () -> new ArmorItem(ArmorMaterial.DIAMOND, EquipmentSlotType.HEAD, new Item.Properties()));
    public static final RegistryObject<Item> TAYDON_BOOTS = ITEMS.register("taydon_boots",
            () -> new ArmorItem(ArmorMaterial.DIAMOND, EquipmentSlotType.FEET, new Item.Properties()));
    public static final RegistryObject<Item> SOLAR_BOOTS = ITEMS.register("solar_boots",
            () -> new ArmorItem(ArmorMaterial.GOLD, EquipmentSlotType.FEET, new Item.Properties()));
    /**
     * The five wielder-style items share a diamond tier, damage bonus 3 and speed -2.4F, the same
     * numbers a vanilla sword passes to its constructor.
     */
    public static final RegistryObject<Item> FIRE_STAFF = ITEMS.register("fire_staff",
            () -> new FireStaff(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> EARTH_WIELDER = ITEMS.register("earth_wielder",
            () -> new EarthWielder(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> LAVA_WIELDER = ITEMS.register("lava_wielder",
            () -> new LavaWielder(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> WATER_WIELDER = ITEMS.register("water_wielder",
            () -> new WaterWielder(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> WATER_WIELDER_AOE = ITEMS.register("water_wielder_aoe",
            () -> new WaterWielderAOE(ItemTier.DIAMOND, 3, -2.4F, new Item.Properties()));
    /**
     * FireBow takes only properties; its draw curve lives in FireBow.getArrowVelocity.
     */
    public static final RegistryObject<Item> FIRE_BOW = ITEMS.register("fire_bow", () -> new FireBow(new Item.Properties()));

    /**
     * Every enchantment here is rare; the slot array lists the equipment slots checked for an item
     * carrying it, here either hand.
     */
    public static final RegistryObject<Enchantment> AQUA_BLESSING = ENCHANTMENTS.register("aqua_blessing",
            () -> new AquaBlessing(Enchantment.Rarity.RARE, EnchantmentType.VANISHABLE, slots(EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND)));
    public static final RegistryObject<Enchantment> REAPER = ENCHANTMENTS.register("reaper",
            () -> new Reaper(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD, slots(EquipmentSlotType.HEAD)));
    public static final RegistryObject<Enchantment> SCORCHED_EARTH = ENCHANTMENTS.register("scorched_earth",
            () -> new SchorchedEarthEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, slots(EquipmentSlotType.MAINHAND)));
    public static final RegistryObject<Enchantment> STEALTH = ENCHANTMENTS.register("stealth",
            () -> new Stealth(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, slots(EquipmentSlotType.FEET)));
    /**
     * Sun Blessing counts on any of the four armor slots, while Sun Walker and Stealth count only
     * on the feet.
     */
    public static final RegistryObject<Enchantment> SUN_BLESSING = ENCHANTMENTS.register("sun_blessing",
            () -> new SunBlessing(Enchantment.Rarity.RARE, EnchantmentType.ARMOR, slots(EquipmentSlotType.HEAD,
                    EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET)));
    public static final RegistryObject<Enchantment> SUN_WALKER = ENCHANTMENTS.register("sun_walker",
            () -> new SunWalker(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_FEET, slots(EquipmentSlotType.FEET)));
    // Read by name only (FireStaff, WaterWielder); maximum levels: induction 1, fire_storm 3, water_magnet 2, frost 1.
    public static final RegistryObject<Enchantment> INDUCTION = ENCHANTMENTS.register("induction", () -> weapon(1));
    public static final RegistryObject<Enchantment> FIRE_STORM = ENCHANTMENTS.register("fire_storm", () -> weapon(3));
    public static final RegistryObject<Enchantment> WATER_MAGNET = ENCHANTMENTS.register("water_magnet", () -> weapon(2));
    public static final RegistryObject<Enchantment> FROST = ENCHANTMENTS.register("frost", () -> weapon(1));

    /**
     * Each sound's registry name and its event location are both MOD_ID plus the given name.
     */
    public static final RegistryObject<SoundEvent> FIREBALL_SOUND = sound("fireball");
    public static final RegistryObject<SoundEvent> NIGHTMARE_SOUND = sound("nightmare");
    public static final RegistryObject<SoundEvent> KPC_TABLE_CRAFT = sound("kpc_table_craft");
    public static final RegistryObject<SoundEvent> EARTH_WIELD_LIFT = sound("earth_wield_lift");

    /**
     * Runs once when Forge loads the mod; every register must be attached here, before the
     * registry events fire, or its entries are never created.
     */
    public Parkour() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        TILE_ENTITIES.register(bus);
        ENCHANTMENTS.register(bus);
        SOUNDS.register(bus);
        // Entity types live in their own register but ride the same mod bus.
        EntityTypeInit.ENTITY_TYPES.register(bus);
        // Setup listeners go on the mod bus, which carries lifecycle events; game events reach
        // ModEvents through the global Forge bus instead.
        bus.addListener(this::setup);
        bus.addListener(this::clientSetup);
        MinecraftForge.EVENT_BUS.register(new ModEvents());
    }

    /**
     * Common setup runs after registration; the capability is registered here so its injected
     * field is filled before any player entity is built.
     */
    private void setup(FMLCommonSetupEvent event) {
        FireBowShooter.attributeAddingFunction();
        ParkourWarriorCapability.register();
    }

    /**
     * Client only; binds the shooter's entity type, read from the plain field in EntityTypeInit,
     * to its renderer.
     */
    private void clientSetup(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.FIRE_BOW_SHOOTER, FireBowShooterRenderer::new);
    }

    /**
     * Varargs turns the listed slots into the array the enchantment constructors take; no
     * arguments gives an empty array.
     */
    private static EquipmentSlotType[] slots(EquipmentSlotType... slots) {
        return slots;
    }

    /**
     * Builds one of the plain weapon enchantments that differ only by level cap; the trailing {}
     * makes an anonymous subclass of LChantment.
     */
    private static Enchantment weapon(int maxLevel) {
        return new LChantment(maxLevel, Enchantment.Rarity.RARE, EnchantmentType.WEAPON, slots(EquipmentSlotType.MAINHAND)) {};
    }

    /**
     * Registers a sound under SOUNDS and returns its handle; the supplier captures name, so each
     * call gets its own location.
     */
    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation(MOD_ID, name)));
    }
}
