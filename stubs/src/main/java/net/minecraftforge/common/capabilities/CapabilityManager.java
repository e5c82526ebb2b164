// Stand-in for Forge's CapabilityManager.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    private final List<Field> injections = new ArrayList<>();

    public void addInjection(Field field) { injections.add(field); }

    /**
     * Drops storage and factory and accepts repeats; Forge keeps both and rejects a repeat.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> cap = new Capability<>();
        for (Field f : injections)
            if (f.getAnnotation(CapabilityInject.class).value() == type) {
                try {
                    f.setAccessible(true);
                    f.set(null, cap);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
    }
}
