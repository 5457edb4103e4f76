// Stand-in for Compose Material3 (merged holder): FilledTonalButton and the kotlin collection helper (throwIndexOverflow) the same file calls.
package unnamed;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** FilledTonalButton(onClick, modifier, enabled, shape, colors, -, -, content). */
    public static void actionButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object x6, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.TONAL, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }
}
