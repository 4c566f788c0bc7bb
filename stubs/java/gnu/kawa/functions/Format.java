// Stand-in for Kawa 1.x's gnu.kawa.functions.Format, written from this app's calls.
package gnu.kawa.functions;

public class Format {
    /**
     * The format with each ~A replaced by the next argument's display text.
     */
    public static String formatToString(int column, Object format, Object... args) {
        // Only ~A is handled, unlike Kawa's Common Lisp-style format directives.
        String text = format.toString();
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.startsWith("~A", i)) {
                out.append(args[next++]);
                i++;
            } else {
                out.append(text.charAt(i));
            }
        }
        return out.toString();
    }
}
