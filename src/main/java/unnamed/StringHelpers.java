/*
 * Strips every trailing copy of one character from a string's end.
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static String trimEnd(String text, char trimmed) {
        int end = text.length();
        // With '/', "a//" becomes "a"; all-slash text becomes empty.
        while (end > 0 && text.charAt(end - 1) == trimmed) {
            end--;
        }
        return text.substring(0, end);
    }
}
