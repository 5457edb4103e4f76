package unnamed;

/** A server library row's supporting line (kind 27): the server's host and the account. */
public final class ListEntryContent implements Function2Ref {
    public final ListEntry entry;
    public final String host;
    public final byte kind;

    public ListEntryContent(ListEntry entry, String host, byte kind) {
        this.entry = entry;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        String account = entry.serverName;
        return HistoryListContent.text(composer, account == null ? String.valueOf(host) : account + " · " + host);
    }
}
