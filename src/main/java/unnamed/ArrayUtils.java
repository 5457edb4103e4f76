/*
 * Static helpers shared across screens: a marker symbol, an overflow throw, a state cell factory,
 * an int-array list copy, and a set of adapters. Each adapter takes a Compose-style Button
 * argument list and passes only the click action, modifier, enabled flag, shape, colors and
 * content on to Material.button, in the style its doc comment names. All adapters read the
 * defaults mask the same way.
 */
package unnamed;

import java.util.List;

public final class ArrayUtils {
    /** Marks a reusable wait's slot as claimed. */
    public static final MarkerSymbol sentinel = new MarkerSymbol("REUSABLE_CLAIMED");

    private ArrayUtils() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Each call builds a new MutableStateCell, so two calls with the same value give separate
     * cells that change independently.
     */
    public static MutableStateFlow mutableStateOf(Object value) {
        return new MutableStateCell(value);
    }

    /** Button (compose's Material: the 10-argument form is onClick, modifier, enabled, shape, colors, -, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        // In the defaults mask, bit 2 replaces the modifier with null and bit 4 forces enabled to
        // true. For example, defaults 6 with enabled false sends a null modifier and enabled true,
        // and defaults 0 passes both through unchanged.
        Material.button(composer, Material.FILLED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object x6, Object x7, Object content, Object composer, int changed, int defaults) {
        // This longer form takes the same defaults bits as the shorter one; only the click action,
        // modifier, enabled flag, shape, colors and content reach Material.button.
        Material.button(composer, Material.FILLED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** TextButton with an icon and a label. */
    public static void renderIconAction(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        // These adapters differ only in the Material style: TEXT, FILLED or OUTLINED, as each doc
        // comment names it.
        Material.button(composer, Material.TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** TextButton. */
    public static void iconToggle(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** OutlinedButton. */
    public static void contentButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.OUTLINED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** TextButton. */
    public static void renderList(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** OutlinedButton. */
    public static void chip(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.OUTLINED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** Button in a shape (the split pill of two). */
    public static void slider(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object x6, Object x7, Object content, Object composer, int changed, int defaults) {
        // The FILLED style here matches the plain Button adapters, and only the shape argument
        // tells them apart.
        Material.button(composer, Material.FILLED, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, -, -, content). */
    public static void renderTextAction(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object x6, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** An int array as a mutable list. */
    public static List of(int[] elements) {
        // Kotlin's toMutableList copies the array into a new list of boxed Integers, so later
        // changes to the list leave the array unchanged.
        return kotlin.collections.ArraysKt.toMutableList(elements);
    }
}
