package unnamed;

/** A genre's bar in the year review (kind 2): its share of all genre watches. */
public final class GenreProgress implements Computable {
    public final byte kind;
    public final long total;
    public final GenreCount genre;

    public GenreProgress(byte kind, long total, GenreCount genre) {
        this.kind = kind;
        this.total = total;
        this.genre = genre;
    }

    @Override
    public final Object invoke() {
        return (float) genre.count / total;
    }
}
