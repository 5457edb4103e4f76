/*
 * A Job whose cancelWith passes the given cause on to cancel.
 */
package unnamed;

public interface JobWithCancel extends Job {
    default void cancelWith(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
