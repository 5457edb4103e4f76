package unnamed;

/** The sync section's status line: running, last synced or not yet, then the last failure when there is one. */
public final class SyncStatusContent implements Function2Ref {
    public final SyncUiState state;
    public final String status;
    public final String text;

    public SyncStatusContent(SyncUiState state, String status, String text) {
        this.state = state;
        this.status = status;
        this.text = text;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        c.startReplaceGroup(status == null ? -1888165724 : -1888165725);
        HistoryListContent.text(c, status == null ? text : text + " · " + SyncStatusText.of(c, status));
        c.endGroup(false);
        return Unit.INSTANCE;
    }
}
