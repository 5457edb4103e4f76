package unnamed;

/** Kind of a library item. value is the string the native library uses for it. */
public enum MediaType {
    MOVIE("movie"),
    SHOW("show"),
    SEASON("season"),
    EPISODE("episode"),
    SERIES("series");

    public static final MediaKindResolver Companion = new MediaKindResolver();
    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public final String value;

    MediaType(String value) {
        this.value = value;
    }
}
