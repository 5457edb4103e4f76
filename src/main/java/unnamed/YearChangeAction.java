package unnamed;

/** Asks for another year's review: kind 1 the year before, 2 the year after. */
public final class YearChangeAction implements Computable {
    public final Action2 onYearChange;
    public final int year;
    public final byte kind;

    public YearChangeAction(Action2 onYearChange, int year, byte kind) {
        this.onYearChange = onYearChange;
        this.year = year;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onYearChange.invoke(kind == 1 ? year - 1 : year + 1);
        return Unit.INSTANCE;
    }
}
