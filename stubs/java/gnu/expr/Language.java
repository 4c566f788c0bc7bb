// Stand-in for Kawa 1.x's gnu.expr.Language, written from this app's calls.
package gnu.expr;

public class Language {
    private static Language current;

    /**
     * Makes language the current one.
     */
    public static void setDefaults(Language language) {
        current = language;
    }
}
