package unnamed;

/** The remembered parse of an edited conflict value: the value, or a JsonParseError. */
public final class ParseOutcome {
    public final Object value;

    public ParseOutcome(Object value) {
        this.value = value;
    }
}
