/*
 * Picks one registry entry uniformly at random from a collection, using one shared Random.
 */
package media.kitchen.kitchenparkour.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class OPEnchanter {
    private static final Random RANDOM = new Random();

    public static <T extends IForgeRegistryEntry<T>> RegistryObject<T> randomFromList(Collection<RegistryObject<T>> entries) {
        // The copy gives index access to any collection; an empty collection makes nextInt(0)
        // throw IllegalArgumentException.
        return new ArrayList<>(entries).get(RANDOM.nextInt(entries.size()));
    }
}
