// Stand-in for App Inventor's component runtime: EventDispatcher, written from this app's calls.
package com.google.appinventor.components.runtime;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * For each event name, the delegates registered for it, each with the component name it
 * registered. Used on the main thread only.
 */
public class EventDispatcher {
    private static final Map<String, Set<Map.Entry<HandlesEventDispatching, String>>> DELEGATES = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        DELEGATES.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(new SimpleImmutableEntry<>(delegate, componentName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        Set<Map.Entry<HandlesEventDispatching, String>> delegates = DELEGATES.get(eventName);
        if (delegates != null) {
            delegates.remove(new SimpleImmutableEntry<>(delegate, componentName));
        }
    }

    /**
     * The name a form binds the handler under: BTN_Play and Click give BTN_Play$Click.
     */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers the event to each delegate registered for its name, with the name it registered,
     * until one handles it; says whether one did.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Set<Map.Entry<HandlesEventDispatching, String>> delegates = DELEGATES.get(eventName);
        if (delegates != null) {
            for (Map.Entry<HandlesEventDispatching, String> delegate : new ArrayList<>(delegates)) {
                if (delegate.getKey().dispatchEvent(component, delegate.getValue(), eventName, args)) {
                    return true;
                }
            }
        }
        return false;
    }
}
