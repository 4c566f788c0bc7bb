// Stand-in for Kawa 1.x's gnu.mapping.Procedure, written from this app's calls.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * Something to apply. Every call comes to applyN, which a procedure overrides; ModuleMethod also
 * overrides the fixed counts.
 */
public abstract class Procedure {
    private final Object name;
    private final Map<Object, Object> properties = new HashMap<>();

    protected Procedure(Object name) {
        this.name = name;
    }

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] {arg1, arg2});
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3});
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    public abstract Object applyN(Object[] args) throws Throwable;

    public void setProperty(Object key, Object value) {
        // Properties are only stored; Kawa's Procedure can read them back with getProperty.
        properties.put(key, value);
    }

    @Override
    public String toString() {
        return String.valueOf(name);
    }
}
