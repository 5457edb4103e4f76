package unnamed;

/**
 * The detail page's "more actions" entries (DetailScreenLambda variant 3): the sheet closes, then
 * by kind 0 edit, 1 provider ids, 2 reorder the children, 3 record a drop, 4 delete.
 */
public final class MenuActionLambda implements JsonRequest {
    public final JsonRequest dismiss;
    public final MediaActions actions;
    public final LibraryItem item;
    public final byte kind;

    public MenuActionLambda(JsonRequest dismiss, MediaActions actions, LibraryItem item, byte kind) {
        this.dismiss = dismiss;
        this.actions = actions;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        this.dismiss.compute();
        MediaActions actions = this.actions;
        LibraryItem item = this.item;
        switch (this.kind) {
            case 0:
                return actions.edit.invoke(item);
            case 1:
                return actions.providers.invoke(item);
            case 2:
                return actions.structure.invoke(item, ActionType.REORDER, null);
            case 3:
                return actions.watch.invoke(item, EventType.DROPPED);
            default:
                return actions.delete.invoke(item);
        }
    }
}
