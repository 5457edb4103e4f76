package unnamed;

/** The dashboard details card's content. Screen content: not written yet, no job shows the dashboard. */
public final class DetailsContent implements ComposableFunction, ComposableBody {
    public final boolean expanded;
    public final Action2 onToggle;
    public final Dashboard dashboard;
    public final byte kind;

    public DetailsContent(boolean expanded, Action2 onToggle, Dashboard dashboard, byte kind) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("screen content not written yet");
    }
}
