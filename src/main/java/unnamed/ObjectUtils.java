package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Dialog(onDismissRequest, properties, content) (compose's Material: a window over the host, content on its surface). */
    public static void dialog(Object onDismissRequest, Object properties, Object content, Object composer, int changed) {
        boolean outside = !(properties instanceof DialogOptions) || ((DialogOptions) properties).dismissOnClickOutside;
        Material.window(composer, Material.DIALOG, onDismissRequest, outside, null, content);
    }

    /** Box(modifier) { content } (compose's Material). */
    public static void container(Object modifier, Object content, Object composer, int changed) {
        Material.box(composer, modifier, BiasAlignment.TopStart, c -> Material.slot(content, RowScopeImpl.INSTANCE, c));
    }
}
