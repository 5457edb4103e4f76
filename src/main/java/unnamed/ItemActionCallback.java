package unnamed;

/**
 * The detail page's item actions, told apart by kind: 26 puts the show on hold or takes it off
 * (the toggle's new value), 1 records a watch now, 2 opens the history dialog for a watch, 3 opens
 * all of the item's history.
 */
public final class ItemActionCallback implements Action1, Computable {
    public final MediaActions actions;
    public final LibraryItem item;
    public final byte kind;

    public ItemActionCallback(MediaActions actions, LibraryItem item, byte kind) {
        this.actions = actions;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return this.actions.hold.invoke(this.item, checked);
    }

    @Override
    public Object compute() {
        switch (this.kind) {
            case 1:
                return this.actions.watchNow.invoke(this.item);
            case 2:
                return this.actions.watch.invoke(this.item, EventType.WATCHED);
            default:
                return this.actions.history.invoke(this.item);
        }
    }
}
