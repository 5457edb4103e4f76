package unnamed;

/** The dashboard footer card's content. Screen content: not written yet, no job shows the dashboard. */
public final class FooterContent implements ComposableFunction, ComposableBody {
    public final Dashboard dashboard;
    public final byte kind;

    public FooterContent(Dashboard dashboard, byte kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("screen content not written yet");
    }
}
