package unnamed;

import app.norbevik.R;

/** The history selection's action label (kind 0): retract, with how many events are chosen. */
public final class SelectionContent implements Function2Ref {
    public final PagedState state;
    public final byte kind;

    public SelectionContent(PagedState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Material.text(c, c.context().getString(R.string.history_retract) + " (" + state.selectedIds.size() + ")", null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
