// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74778_a(String key, String value) { values.put(key, value); }
    public String func_74779_i(String key) { Object v = values.get(key); return v instanceof String ? (String) v : ""; }
    public void func_74768_a(String key, int value) { values.put(key, value); }
    public int func_74762_e(String key) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public void func_218657_a(String key, INBT value) { values.put(key, value); }
    /**
     * Ignores type, which Minecraft checks against the list's element type.
     */
    public ListNBT func_150295_c(String key, int type) { Object v = values.get(key); return v instanceof ListNBT ? (ListNBT) v : new ListNBT(); }
    public boolean func_74764_b(String key) { return values.containsKey(key); }
}
