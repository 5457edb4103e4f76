package unnamed;

/** One entry of a platform menu (MenuClickListener 0): the item it picks. */
public final class ItemAction {
    public final Object item;

    public ItemAction(Object item) {
        this.item = item;
    }
}
