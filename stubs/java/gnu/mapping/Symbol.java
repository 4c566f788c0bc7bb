// Stand-in for Kawa 1.x's gnu.mapping.Symbol, written from this app's calls.
package gnu.mapping;

/**
 * A named symbol; its text is its name.
 */
public class Symbol {
    private final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
