package unnamed;

/** One provider id field of the edit dialog (IMDb, TMDB, TVDB or MAL; kind 14); an edit clears the last error. */
public final class IdFieldAction implements SyncStep {
    public final Action2 onChange;
    public final String provider;
    public final EpisodeUiState state;
    public final byte kind;

    public IdFieldAction(Action2 onChange, String provider, EpisodeUiState state, byte kind) {
        this.onChange = onChange;
        this.provider = provider;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // EpisodeUiState.copy keeps what its bit marks: 1 draft, 8 IMDb, 16 TMDB, 32 TVDB, 64 MAL, 128 range.
        int keep;
        switch (this.provider) {
            case "IMDb":
                keep = 241;
                break;
            case "TMDB":
                keep = 233;
                break;
            case "TVDB":
                keep = 217;
                break;
            default:
                keep = 185;
                break;
        }
        return this.onChange.invoke(EpisodeUiState.copy(this.state, null, text, text, text, text, null, null, keep));
    }
}
