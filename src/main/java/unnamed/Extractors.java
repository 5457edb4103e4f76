package unnamed;

/** Text to number (the edit form's MAL identity). */
public final class Extractors {
    private Extractors() {
    }

    public static Long parseLongOrNull(String text) {
        return NumberParsing.toLongOrNull(text);
    }
}
