// Stand-in for Kawa 1.x's gnu.lists.VoidConsumer, written from this app's calls.
package gnu.lists;

/**
 * Discards what it gets.
 */
public class VoidConsumer implements Consumer {
    public static final VoidConsumer instance = new VoidConsumer();

    @Override
    public void writeObject(Object value) {
    }
}
