package unnamed;

import app.norbevik.R;

/** The account menu's items: 4 sessions and connected apps, 5 sign out, 6 details of the last sync. */
public final class MenuItemText implements Function2Ref {
    public final HistoryViewModel colors;
    public final byte kind;

    public MenuItemText(HistoryViewModel colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int text = kind == 4 ? R.string.sync_sessions : kind == 5 ? R.string.sync_sign_out : R.string.sync_details;
        return HistoryListContent.text(c, c.context().getString(text));
    }
}
