package unnamed;

/** A platform menu's owner: what a picked entry's item goes to. */
public final class MenuHost {
    public final Function1Ref onSelect;

    public MenuHost(Function1Ref onSelect) {
        this.onSelect = onSelect;
    }
}
