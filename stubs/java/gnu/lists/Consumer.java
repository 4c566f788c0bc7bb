// Stand-in for Kawa 1.x's gnu.lists.Consumer, written from this app's calls.
package gnu.lists;

/**
 * Where a body writes the values it gives.
 */
public interface Consumer {
    /**
     * Kawa's Consumer declares many more write methods.
     */
    void writeObject(Object value);
}
