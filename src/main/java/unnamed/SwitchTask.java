package unnamed;

/** A row's click: kind 3 shows only one kind of title in the library list, 12 hands the row's list entry to its callback. */
public final class SwitchTask implements Computable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SwitchTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 3) {
            ((MediaItemViewModel) this.first).setSelectedOption((MediaType) this.second);
        } else {
            ((SyncStep) this.first).invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}
