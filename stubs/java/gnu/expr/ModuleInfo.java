// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo, written from this app's calls.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The instance recorded for each module class.
 */
public class ModuleInfo {
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(Object module) {
        INSTANCES.put(module.getClass().getName(), module);
    }

    /**
     * The instance registered for the named class, or null.
     */
    public static Object find(String className) {
        return INSTANCES.get(className);
    }
}
