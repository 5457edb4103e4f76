package unnamed;

import app.norbevik.R;

/** A kind of title's name (kind 0: the library list's filter chips). */
public final class MediaTypeLabel implements zf0 {
    public final MediaType type;
    public final byte kind;

    public MediaTypeLabel(MediaType type, byte kind) {
        this.type = type;
        this.kind = kind;
    }

    public static int nameOf(MediaType type) {
        switch (type) {
            case MOVIE:
                return R.string.ui_movies;
            case SHOW:
                return R.string.ui_shows;
            case SEASON:
                return R.string.browse_seasons;
            case EPISODE:
                return R.string.browse_episodes;
            default:
                return R.string.browse_series;
        }
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return HistoryListContent.text(composer, SyncConflictUtils.labelForTab(type, (rg0) composer));
    }
}
