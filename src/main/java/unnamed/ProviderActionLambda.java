package unnamed;

/**
 * A field of the edit dialog's draft, told apart by kind: 0 title, 1 number, 2 sort title, 3
 * minutes, 4 seconds, 5 date. The changed draft goes to onChange; an edit clears the last error.
 */
public final class ProviderActionLambda implements SyncStep {
    public final Action2 onChange;
    public final EpisodeUiState state;
    public final MediaDraft draft;
    public final byte kind;

    public ProviderActionLambda(Action2 onChange, EpisodeUiState state, MediaDraft draft, byte kind) {
        this.onChange = onChange;
        this.state = state;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // MediaDraft.copy keeps a field whose bit is set: 8 title, 16 sort title, 32 number, 64
        // date, 128 minutes, 256 seconds; every bit but the edited field's.
        int[] keep = {496, 472, 488, 376, 248, 440};
        MediaDraft next = MediaDraft.copy(this.draft, text, text, text, text, text, text, keep[this.kind]);
        return this.onChange.invoke(EpisodeUiState.copy(this.state, next, null, null, null, null, null, null, 248));
    }
}
