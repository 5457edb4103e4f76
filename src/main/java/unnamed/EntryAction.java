package unnamed;

/** A history row's mark (kind 23): a check for watched, a cross for dropped. */
public final class EntryAction implements Function2Ref {
    public final Action entry;
    public final byte kind;

    public EntryAction(Action entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return HistoryListContent.text(composer, entry.eventType == EventType.DROPPED ? "\u2717" : "\u2713");
    }
}
