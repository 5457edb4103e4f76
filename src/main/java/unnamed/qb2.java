package unnamed;

/** Kotlin's string parsing helpers under their short name. */
public final class qb2 {
    private qb2() {
    }

    /** toLongOrNull(). */
    public static Long D(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
