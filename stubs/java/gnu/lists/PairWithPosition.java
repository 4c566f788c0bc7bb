// Stand-in for Kawa 1.x's gnu.lists.PairWithPosition, written from this app's calls.
package gnu.lists;

/**
 * A Pair that keeps the file and position it was read from.
 */
public class PairWithPosition extends Pair {
    /**
     * Never read back, unlike Kawa's source-location getters.
     */
    private final String file;
    private final int position;

    private PairWithPosition(Object car, Object cdr, String file, int position) {
        super(car, cdr);
        this.file = file;
        this.position = position;
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr, file, position);
    }
}
