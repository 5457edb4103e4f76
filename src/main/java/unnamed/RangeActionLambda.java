package unnamed;

/** The edit dialog's episode range of a season's mapping, told apart by kind: 0 first episode, 1 last, 2 MAL anime id. */
public final class RangeActionLambda implements SyncStep {
    public final Action2 onChange;
    public final EpisodeUiState state;
    public final EpisodeFlags range;
    public final byte kind;

    public RangeActionLambda(Action2 onChange, EpisodeUiState state, EpisodeFlags range, byte kind) {
        this.onChange = onChange;
        this.state = state;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // EpisodeFlags.copy keeps what its bit marks: 8 anime id, 128 first, 256 last, 512 clear.
        int[] keep = {776, 648, 896};
        EpisodeFlags next = EpisodeFlags.copy(this.range, text, text, text, false, keep[this.kind]);
        return this.onChange.invoke(EpisodeUiState.copy(this.state, null, null, null, null, null, next, null, 121));
    }
}
