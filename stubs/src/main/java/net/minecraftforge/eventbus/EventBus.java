// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    // A method marked @OnlyIn for another dist is left out, as Forge strips it from that dist's classes.
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass
                    && (!m.isAnnotationPresent(OnlyIn.class) || m.getAnnotation(OnlyIn.class).value() == FMLEnvironment.dist)) {
                // Takes the first parameter without checking there is exactly one, unlike Forge,
                // which throws on any other count.
                Class<?> type = m.getParameterTypes()[0];
                m.setAccessible(true);
                listeners.add(e -> { if (type.isInstance(e)) invoke(m, isClass ? null : target, e); });
            }
    }

    // A lambda's event type can't be read, so it gets every event; a ClassCastException thrown
    // at its entry (in its own class, or straight at this call when its frame is hidden) means "not its type".
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(e -> {
            try {
                ((Consumer<Event>) consumer).accept(e);
            } catch (ClassCastException ex) {
                StackTraceElement[] st = ex.getStackTrace();
                if (st.length > 0 && !st[0].getClassName().equals(consumer.getClass().getName())
                        && !st[0].getClassName().equals(EventBus.class.getName())) throw ex;
            }
        });
    }

    /**
     * Calls every listener even after cancellation and ignores priority, unlike Forge, which skips
     * later listeners of a canceled event unless they ask for it.
     */
    public boolean post(Event event) {
        for (int i = 0; i < listeners.size(); i++) listeners.get(i).accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method m, Object target, Event event) {
        try {
            m.invoke(target, event);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException) throw (RuntimeException) ex.getCause();
            if (ex.getCause() instanceof Error) throw (Error) ex.getCause();
            throw new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }
}
