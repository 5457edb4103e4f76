// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Extensions {
    Object OUTER_MODIFIER = new Object();

    Object INNER_MODIFIER = new Object();

    static <R> R then(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    /** Kotlin's Char.isWhitespace. */
    static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
