/*
 * Draws one text line for the sync action and resolves its string resource through the composer's
 * Android context.
 */
package unnamed;

import app.norbevik.R;

/** The sync section's action item: kind 0 signs in (no account yet), kind 1 syncs now. */
public final class SyncItemContent implements Function2Ref {
    public final SyncUiState state;
    public final HistoryViewModel colors;
    public final byte kind;

    /**
     * The overload is chosen by argument order, which sets kind: (colors, state) gives 0 and
     * (state, colors) gives 1.
     */
    public SyncItemContent(HistoryViewModel colors, SyncUiState state) {
        this.colors = colors;
        this.state = state;
        this.kind = 0;
    }

    public SyncItemContent(SyncUiState state, HistoryViewModel colors) {
        this.state = state;
        this.colors = colors;
        this.kind = 1;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Any kind other than 0 falls to the sync-now string.
        return HistoryListContent.text(c, c.context().getString(kind == 0 ? R.string.sync_sign_in : R.string.sync_now));
    }
}
