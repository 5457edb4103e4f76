package unnamed;

public final class TextMatching {
    private TextMatching() {
    }

    /** Names are compared ignoring case. */
    public static boolean matches(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, true);
    }
}
