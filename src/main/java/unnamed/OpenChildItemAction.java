/*
 * Opens a child item when run: a() passes the item's id and kind to the view model's open and
 * returns Unit.
 */
package unnamed;

/** Opens an item of the detail page's children (kind 0). */
public final class OpenChildItemAction implements Function0Ref {
    public final MediaItemViewModel viewModel;
    public final LibraryItem item;
    public final byte kind;

    public OpenChildItemAction(MediaItemViewModel viewModel, LibraryItem item, byte kind) {
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // The item's fields are read when a() runs, not when the action is built.
        this.viewModel.open(this.item.itemId, this.item.kind);
        return Unit.INSTANCE;
    }
}
