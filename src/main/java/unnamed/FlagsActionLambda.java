/*
 * The top bar's action slot. While busy it draws a progress indicator. Otherwise it draws a text
 * button labelled with the save string that runs action, enabled only when enabled is set.
 */
package unnamed;

import app.norbevik.R;

/** A top bar's action: a spinner while busy, else a button running action while enabled. */
public final class FlagsActionLambda implements Function2Ref {
    public final boolean busy;
    public final boolean enabled;
    public final Function0Ref action;

    public FlagsActionLambda(boolean busy, boolean enabled, Function0Ref action) {
        this.busy = busy;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The two branches get different group keys, so switching between spinner and button
        // replaces the group instead of reusing the other branch's slots.
        c.startReplaceGroup(busy ? -992369458 : -992369457);
        if (busy) {
            Material.progress(c, null, Float.NaN, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, true);
        } else {
            Material.button(c, Material.TEXT, action, null, enabled, null, null, HistoryComposables.label(-992369456, R.string.edit_save));
        }
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
