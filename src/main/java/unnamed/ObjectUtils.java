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

    // The item screens' composables (ItemViews).

    public static void renderLabel(MediaType kind, Object composer, int changed) {
        ItemViews.renderLabel(kind, composer, changed);
    }

    public static String labelFor(MediaType kind, Object composer) {
        return ItemViews.labelFor(kind, composer);
    }

    public static String subtitleFor(LibraryItem item, Object composer) {
        return ItemViews.subtitleFor(item, composer);
    }

    public static String itemSubtitle(LibraryItem item, Object composer) {
        return ItemViews.subtitleFor(item, composer);
    }

    public static void renderSeasons(LibraryItem item, java.util.List history, ErrorCode error, boolean locked, Computable onDropped, Object composer, int changed) {
        ItemViews.renderSeasons(item, history, error, locked, onDropped, composer, changed);
    }

    public static void renderRetry(ErrorCode error, boolean enabled, Computable onRetry, Object composer, int changed) {
        ItemViews.renderRetry(error, enabled, onRetry, composer, changed);
    }

    public static void renderProviderList(LibraryItem item, ProviderMappings data, boolean locked, MediaActions actions, Object composer, int changed) {
        ItemViews.renderProviderList(item, data, locked, actions, composer, changed);
    }

    public static void itemDataRow(LibraryItem item, ProviderMappings data, boolean locked, MediaActions actions, Object composer, int changed) {
        ItemViews.renderProviderList(item, data, locked, actions, composer, changed);
    }

    /** AnimationState(value, velocity) of the Compose animation (kind picks the vector type). */
    public static Object createState(float value, float velocity, int kind) {
        throw new UnsupportedOperationException();
    }

    /** The screens' error row with a retry action. Screen composable: not written yet, no job shows it. */
    public static void errorRow(ErrorCode error, boolean enabled, Computable onRetry, Composer composer, int changed) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }

    /** The screens' sort choice row. Screen composable: not written yet, no job shows it. */
    public static void sortRow(SortChoice choice, boolean selected, SyncStep onSelect, Composer composer, int changed) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }
}
