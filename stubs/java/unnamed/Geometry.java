// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Geometry {
    public static final Object firstContent = new Object();

    public static final Object secondContent = new Object();

    /** The connected-app card's button content: its Disconnect label (ComposeBlockLambda case 4). */
    public static final Object buttonPadding = Material.label(4);

    public static final Object SHAPE_L = new Object();

    public static final Callback SEGMENT_FIRST_LABEL = HistoryComposables.label(-1011316074, app.norbevik.R.string.history_watched);

    public static final Object SEGMENT_SECOND_LABEL = HistoryComposables.label(-1011316075, app.norbevik.R.string.history_dropped);

    public static final Callback SECONDARY_FIELD_LABEL = HistoryComposables.label(-30, app.norbevik.R.string.edit_field_number);

    public static final Callback ALTERNATE_FIELD_LABEL = HistoryComposables.label(-31, app.norbevik.R.string.edit_field_sort_title);

    public static final Callback ALTERNATE_FIELD_SUPPORT = HistoryComposables.label(-32, app.norbevik.R.string.edit_field_sort_title_help);

    public static final Callback DURATION_FIRST_LABEL = HistoryComposables.label(-33, app.norbevik.R.string.edit_field_minutes);

    public static final Callback DURATION_SECOND_LABEL = HistoryComposables.label(-34, app.norbevik.R.string.edit_field_seconds);

    public static final Callback RANGE_ID_LABEL = HistoryComposables.label(-35, app.norbevik.R.string.provider_field_anime);

    public static final Callback RANGE_START_LABEL = HistoryComposables.label(-36, app.norbevik.R.string.provider_field_first);

    public static final Callback RANGE_END_LABEL = HistoryComposables.label(-37, app.norbevik.R.string.provider_field_last);

    public static final Callback RANGE_BUTTON_CONTENT = HistoryComposables.label(-38, app.norbevik.R.string.provider_mapping_remove);

    public Geometry() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (T) ModifierElements.padding(modifier, start, top, end, bottom, mask);
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingHV(Object modifier, float horizontal, float vertical) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(horizontal, vertical, horizontal, vertical));
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingAll(Object modifier, float all) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(all, all, all, all));
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingOf(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (T) ModifierElements.padding(modifier, start, top, end, bottom, mask);
    }

    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, float all) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(all, all, all, all));
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (T) ModifierElements.padding(modifier, start, top, end, bottom, mask);
    }

    @SuppressWarnings("unchecked")
    public static <T> T padding(Object modifier, float start, float top, float end, float bottom) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(start, top, end, bottom));
    }

    /**
     * Compose's Spacer lays out an empty box sized by its modifier, but this stub draws nothing
     * and throws UnsupportedOperationException when it is called.
     */
    public static void spacer(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }

    /** Kotlin's InputStream.copyTo(out) under this merged name (SignatureUpdater writes the APK into the installer session). */
    public static long copyTo(Object in, Object out) throws java.io.IOException {
        return ((java.io.InputStream) in).transferTo((java.io.OutputStream) out);
    }

    @SuppressWarnings("unchecked")
    public static <T> T padded(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (T) ModifierElements.padding(modifier, start, top, end, bottom, mask);
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddedSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingXY(Object modifier, float horizontal, float vertical) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(horizontal, vertical, horizontal, vertical));
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingXYWithDefaults(Object modifier, float horizontal, float vertical, int mask) {
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    /** padding(all) (the detail page's card content). */
    @SuppressWarnings("unchecked")
    public static <T> T size(Object modifier, float size) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(size, size, size, size));
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingAxes(Object modifier, float horizontal, float vertical, int mask) {
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    /** CardDefaults.cardColors(containerColor): the container color, as Surfaces.card reads it. */
    @SuppressWarnings("unchecked")
    public static <R> R insets(Object containerColor, Object composer) {
        // In Compose, CardDefaults.cardColors returns a CardColors that also holds the content and
        // disabled colors taken from the theme; this stub returns the given container color as it
        // is and ignores the composer.
        return (R) containerColor;
    }

    /** Insets on the start side in dp: none here. */
    public static float startSpacing(Object insets, Object direction) {
        return 0f;
    }

    /** Insets on the end side in dp: none here. */
    public static float endSpacing(Object insets, Object direction) {
        return 0f;
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingEach(Object modifier, float start, float top, float end, float bottom, int mask) {
        return (T) ModifierElements.padding(modifier, start, top, end, bottom, mask);
    }

    /** CardDefaults.cardColors(containerColor): the container color, which is what the cards take. */
    @SuppressWarnings("unchecked")
    public static <R> R colorOf(Object containerColor, Object composer) {
        // Like insets, this stub returns the container color alone instead of a CardColors object
        // and ignores the composer.
        return (R) containerColor;
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    public static <R> R colorOf(long p0) {
        throw new UnsupportedOperationException();
    }

    /** PaddingValues() with every side left out (mask): zero on each side. */
    @SuppressWarnings("unchecked")
    public static <R> R paddingOf(int defaults) {
        return (R) new PaddingInfo(0f, 0f, 0f, 0f);
    }

    /** Animatable(initial). */
    @SuppressWarnings("unchecked")
    public static <R> R animatableOf(Object initial) {
        return (R) new Animatable(((Number) initial).floatValue());
    }

    public static <R> R resolve(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    /** The marker of a removed sparse-array entry. */
    public static final Object DELETED = new Object();
}
