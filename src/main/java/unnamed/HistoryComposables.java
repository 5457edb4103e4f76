/*
 * Holds prebuilt composable labels for the history header, and the helper that makes them. Each
 * label is a Callback that draws a string resource as plain text.
 */
package unnamed;

import app.norbevik.R;

/** The history header's fixed contents. */
public final class HistoryComposables {
    public static final Callback FILTER_ICON = label(-1011316071, R.string.history_refresh);
    public static final Callback CLEAR_ICON = label(-1011316072, R.string.history_clear_filter);
    public static final Callback ALL_LABEL = label(-1011316073, R.string.history_all);

    private HistoryComposables() {
    }

    public static Callback label(int key, int text) {
        // The string is looked up when the label is drawn, through the composer's context, not
        // when the Callback is built.
        return new Callback(key, false, (Function2Ref<Object, Object, Object>) (composer, changed) -> {
            ComposerImpl c = (ComposerImpl) composer;
            Material.text(c, c.context().getString(text), null, Nodes.UNSPECIFIED_COLOR, null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Unboxes the state's value. A null value throws NullPointerException, and a non-Boolean value
     * throws ClassCastException.
     */
    public static boolean isTrue(ModifierResolver state) {
        return (Boolean) state.getValue();
    }
}
