package unnamed;

/** Kind of a history event. value is the string the native library uses for it. */
public enum EventType {
    WATCHED("watched"),
    DROPPED("dropped");

    public static final EnumEntryList ENTRIES = new EnumEntryList(values());

    public final String value;

    EventType(String value) {
        this.value = value;
    }
}
