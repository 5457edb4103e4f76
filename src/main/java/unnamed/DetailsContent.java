package unnamed;

/** The dashboard details card's content. Screen content: not written yet, no job shows the dashboard. */
public final class DetailsContent implements ComposableFunction, ComposableBody {
    public final boolean expanded;
    public final Action2 onToggle;
    public final Dashboard dashboard;
    public final byte kind;

    /** Kind 4: the progress card of a show or season on the detail page. */
    public final Details details;

    public DetailsContent(boolean expanded, Action2 onToggle, Dashboard dashboard, byte kind) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.dashboard = dashboard;
        this.kind = kind;
        this.details = null;
    }

    public DetailsContent(Details details, byte kind) {
        this.expanded = false;
        this.onToggle = null;
        this.dashboard = null;
        this.kind = kind;
        this.details = details;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 4) {
            Details d = this.details;
            rg0 c = (rg0) composer;
            ItemViews.column(c, 8f, c2 -> {
                ItemViews.text(c2, ItemViews.str(c2, d.complete ? app.norbevik.R.string.detail_progress_complete : app.norbevik.R.string.detail_progress, d.watched, d.total, d.dropped),
                        NodeUtils.themeOf(c2).bodyMedium, Nodes.UNSPECIFIED_COLOR);
                Material.progress(c2, SizeModifiers.fillMaxWidth(null, 1f), d.total == 0 ? 0f : (d.watched + d.dropped) / (float) d.total, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false);
            });
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("screen content not written yet");
    }
}
