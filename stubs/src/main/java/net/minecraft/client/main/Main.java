// Stand-in for Minecraft's client main class: the README's example; loads the mod as Forge would and prints the registries.
package net.minecraft.client.main;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike Minecraft's Main, which starts the game, this only loads a mod class and prints each
 * registry's non-minecraft entries.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        Object mod = ModLoader.load(Class.forName(args.length > 0 ? args[0] : "media.kitchen.kitchenparkour.Parkour"));
        System.out.println("Loaded " + mod.getClass().getName());
        print("blocks", ForgeRegistries.BLOCKS);
        print("items", ForgeRegistries.ITEMS);
        print("tile entities", ForgeRegistries.TILE_ENTITIES);
        print("enchantments", ForgeRegistries.ENCHANTMENTS);
        print("sounds", ForgeRegistries.SOUND_EVENTS);
        print("entity types", ForgeRegistries.ENTITIES);
    }

    private static void print(String what, IForgeRegistry<?> registry) {
        StringBuilder names = new StringBuilder();
        for (Object value : registry.getValues()) {
            String name = String.valueOf(((net.minecraftforge.registries.IForgeRegistryEntry<?>) value).getRegistryName());
            if (!name.startsWith("minecraft:")) names.append("\n  ").append(name).append(" (").append(type(value.getClass())).append(')');
        }
        System.out.println(what + ":" + names);
    }

    private static String type(Class<?> c) {
        return c.isAnonymousClass() ? type(c.getSuperclass()) : c.getSimpleName();
    }
}
