package unnamed;

/** The history filter's resets: 0 drops the item filter, 1 shows every event type. */
public final class HistoryAction implements Computable {
    public final PagedStateHolder holder;
    public final byte kind;

    public HistoryAction(PagedStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            holder.setItem(null);
        } else {
            holder.setSortOrder(null);
        }
        return Unit.INSTANCE;
    }
}
