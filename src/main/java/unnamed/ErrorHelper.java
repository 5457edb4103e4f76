/*
 * A static helper that throws IllegalStateException carrying the given message.
 */
package unnamed;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
