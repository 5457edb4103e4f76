package unnamed;

/** Catalog provider of a movie, show or season mapping. value is its wire string. */
public enum ProviderSource {
    TMDB("tmdb"),
    MAL("mal");

    public final String value;

    ProviderSource(String value) {
        this.value = value;
    }
}
