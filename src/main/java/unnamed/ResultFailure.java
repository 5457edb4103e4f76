/*
 * Holds the Throwable of a failed outcome, set once in the constructor and never replaced.
 */
package unnamed;

public class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
