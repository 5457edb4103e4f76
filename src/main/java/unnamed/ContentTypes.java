/*
 * Each helper removes a fixed part from a string only when that part is present.
 */
package unnamed;

/** String helpers of kotlin.text under this name. */
public final class ContentTypes {
    private ContentTypes() {
    }

    public static String removeSuffix(String value, String suffix) {
        // ("a.txt", ".txt") gives "a", and a value without the suffix comes back unchanged.
        return value.endsWith(suffix) ? value.substring(0, value.length() - suffix.length()) : value;
    }

    /** removePrefix(host, "["). */
    public static String stripOpenBracket(String value) {
        return value.startsWith("[") ? value.substring(1) : value;
    }
}
