// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart, written from this app's calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * (object, name) gives a procedure that calls the object's public method of that name and
     * arity, each number narrowed to its parameter's type.
     */
    public static final Procedure getNamedPart = new Procedure("get-named-part") {
        @Override
        public Object applyN(Object[] args) {
            Object target = args[0];
            String name = args[1].toString();
            return new Procedure(name) {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    // The first public method that getMethods lists with this name and arity is
                    // called, whatever its parameter types; Kawa chooses among overloads by the
                    // arguments' types.
                    for (Method method : target.getClass().getMethods()) {
                        if (method.getName().equals(name) && method.getParameterCount() == callArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            Object[] values = new Object[callArgs.length];
                            for (int i = 0; i < values.length; i++) {
                                values[i] = narrow(callArgs[i], types[i]);
                            }
                            try {
                                return method.invoke(target, values);
                            } catch (InvocationTargetException failure) {
                                throw failure.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException(target.getClass().getName() + " has no public method " + name
                            + " of " + callArgs.length + " arguments");
                }
            };
        }
    };

    private static Object narrow(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        }
        if (type == long.class || type == Long.class) {
            return number.longValue();
        }
        if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return value;
    }
}
