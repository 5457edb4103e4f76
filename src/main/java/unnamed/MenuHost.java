package unnamed;

/** A platform menu's owner: what a picked entry's item goes to. */
public final class MenuHost {
    public final vf0 onSelect;

    public MenuHost(vf0 onSelect) {
        this.onSelect = onSelect;
    }
}
