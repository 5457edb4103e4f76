package unnamed;

/**
 * History header actions: 22 reads the list again and shows it (second: the list flag), 23 shows
 * only events of one type (second: the EventType).
 */
public final class PairLambda implements Computable {
    public final PagedStateHolder holder;
    public final Object second;
    public final byte kind;

    public PairLambda(PagedStateHolder holder, Object second, byte kind) {
        this.holder = holder;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 22) {
            ((ModifierResolver) second).setValue(Boolean.TRUE);
            holder.refresh();
        } else {
            holder.setSortOrder((EventType) second);
        }
        return Unit.INSTANCE;
    }
}
