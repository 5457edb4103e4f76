package unnamed;

/** A server library row's headline (kind 4): the library's name. */
public final class ListEntryAction implements Function2Ref {
    public final ListEntry entry;
    public final byte kind;

    public ListEntryAction(ListEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return HistoryListContent.text(composer, entry.name);
    }
}
