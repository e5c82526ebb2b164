// Stand-in for Minecraft's CooldownTracker.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    /**
     * Entries never expire, unlike Minecraft's timed cooldowns.
     */
    public final Map<Item, Integer> cooldowns = new HashMap<>();

    public boolean func_185141_a(Item item) { return cooldowns.containsKey(item); }
    public void func_185145_a(Item item, int ticks) { cooldowns.put(item, ticks); }
}
