package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** The labelled entries of DetailScreenLambda variant 1. */
    public static final LabeledItems items = new LabeledItems();

    /** A field's trailing icons (ContentLambda3 kind 2): clear it, pick a time. */
    public static final Callback primaryContent = new Callback(-7, true, (Material.Body) c -> Material.text(c, "\u2715", null, Nodes.UNSPECIFIED_COLOR, null));
    public static final Callback secondaryContent = new Callback(-8, true, (Material.Body) c -> Material.text(c, "\uD83D\uDD52", null, Nodes.UNSPECIFIED_COLOR, null));

    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** A job's state as its result (states here are never boxed). */
    public static Object unbox(Object state) {
        return state;
    }
}
