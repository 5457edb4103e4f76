package unnamed;

/** A kind of title's name (kind 0: the library list's filter chips). */
public final class MediaTypeLabel implements Function2Ref {
    public final MediaType type;
    public final byte kind;

    public MediaTypeLabel(MediaType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return HistoryListContent.text(composer, SyncConflictUtils.labelForTab(type, (ComposerImpl) composer));
    }
}
