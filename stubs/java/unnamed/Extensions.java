// Stand-in for the Compose UI: Modifier.then and the window-insets paddings (none here).
package unnamed;

public interface Extensions {
    /** The system bars' and the keyboard's inset paddings (the catalog sheet's): none on this screen. */
    Object OUTER_MODIFIER = Modifier.INSTANCE;

    Object INNER_MODIFIER = Modifier.INSTANCE;

    /** Modifier.then. */
    @SuppressWarnings("unchecked")
    static <R> R then(Object modifier, Object other) {
        return (R) Material.mod(modifier).then(other);
    }

    /** Kotlin's Char.isWhitespace. */
    static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
