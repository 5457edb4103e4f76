package unnamed;

/** A progress bar's stop indicator (kind 25): the year review's bars draw none. */
public final class IndicatorDrawer implements Action2 {
    public final byte kind;

    public IndicatorDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
