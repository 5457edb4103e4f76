package unnamed;

public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String take(String text, int count) {
        return kotlin.text.StringsKt.take(text, count);
    }

    /** prefix + value + middle + hash, as a state's toString writes itself. */
    public static String concat(Object value, int hash, String prefix, String middle) {
        return prefix + value + middle + hash;
    }
}
