/*
 * Routes compose-style calls to the app's own types: a new MutableStateCell from an initial value,
 * and clip and button calls forwarded to Material.
 */
package unnamed;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static MutableStateFlowRef mutableStateOf(Object value) {
        return new MutableStateCell(value);
    }

    /** Modifier.clipToBounds() (compose's stand-in: a node View draws inside its box). */
    public static ChainableModifier clipToBounds(Object modifier) {
        return Material.mod(modifier);
    }

    /** Button (compose's Material). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        // When bit 2 of defaults is set, the modifier becomes null; when bit 4 is set, enabled
        // becomes true.
        Material.button(composer, Material.FILLED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }
}
