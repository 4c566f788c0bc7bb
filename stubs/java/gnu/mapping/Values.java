// Stand-in for Kawa 1.x's gnu.mapping.Values, written from this app's calls.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    /**
     * No value.
     */
    public static final Values empty = new Values();

    public static void writeValues(Object value, Consumer out) {
        // Kawa also spreads multiple values.
        if (value != empty) {
            out.writeObject(value);
        }
    }
}
