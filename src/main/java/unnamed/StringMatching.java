/*
 * A prefix test that delegates to String.startsWith, so an empty prefix matches any text.
 */
package unnamed;

public final class StringMatching {
    private StringMatching() {
    }

    public static boolean startsWith(String text, String prefix) {
        return text.startsWith(prefix);
    }
}
