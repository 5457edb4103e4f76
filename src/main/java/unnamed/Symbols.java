/*
 * Exposes NullSurrogate.NULL under the name UNSET as a marker symbol.
 */
package unnamed;

public final class Symbols {
    public static final MarkerSymbol UNSET = NullSurrogate.NULL;

    private Symbols() {
    }
}
