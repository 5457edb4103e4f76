package unnamed;

/** A typed history date: 0 the first day, 1 the last day of the range (yyyy-MM-dd, blank for none). */
public final class DateChangeAction implements Action2 {
    public final PagedStateHolder holder;
    public final PagedState state;
    public final byte kind;

    public DateChangeAction(PagedStateHolder holder, PagedState state, byte kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String date = ((String) value).trim();
        String day = date.isEmpty() ? null : date;
        if (kind == 0) {
            holder.setQuery(day, state.libraryId);
        } else {
            holder.setQuery(state.query, day);
        }
        return Unit.INSTANCE;
    }
}
