package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Stand-in for Forge's event bus: events go to the @SubscribeEvent methods that take them.
public class IEventBus {
    private final List<Object> subscribers = new ArrayList<>();

    public void register(Object target) {
        subscribers.add(target);
    }

    /**
     * Posts any object, not only Forge events, to annotated methods accepting it.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object target : List.copyOf(subscribers)) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(target, event);
                }
            }
        }
    }
}
