/*
 * An unchecked Error with a message and a cause; catch (Exception) blocks do not catch it.
 */
package unnamed;

public final class FatalException extends Error {
    public FatalException(String message, Throwable cause) {
        super(message, cause);
    }
}
