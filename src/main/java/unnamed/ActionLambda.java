package unnamed;

import app.norbevik.R;

/** A top bar's way back: a back button running action while enabled. */
public final class ActionLambda implements Function2Ref {
    public final Function0Ref action;
    public final boolean enabled;

    public ActionLambda(Function0Ref action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        Material.button(composer, Material.TEXT, action, null, enabled, null, null,
                HistoryComposables.label(-630515371, R.string.ui_back));
        return Unit.INSTANCE;
    }
}
