/*
 * Builds the sync section's fixed slots once as static callbacks: two glyph marks and two
 * string-resource labels, each under its own group key.
 */
package unnamed;

import app.norbevik.R;

/** The sync section's fixed contents. */
public final class SyncComposables {
    public static final Callback SYNC_LEADING = mark(-1888165730, "\u21C5");
    public static final Callback SWITCH_HEADLINE = HistoryComposables.label(-1888165731, R.string.sync_auto);
    public static final Callback SWITCH_SUPPORTING = HistoryComposables.label(-1888165732, R.string.sync_auto_help);
    public static final Callback SWITCH_LEADING = mark(-1888165733, "\u23F2");

    private SyncComposables() {
    }

    /**
     * The lambda captures only the glyph, so the callback draws that same text on every call.
     */
    static Callback mark(int key, String glyph) {
        return new Callback(key, false, (Function2Ref<Object, Object, Object>) (composer, changed) -> HistoryListContent.text(composer, glyph));
    }
}
