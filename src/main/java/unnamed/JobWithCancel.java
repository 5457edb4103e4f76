package unnamed;

public interface JobWithCancel extends Job {
    default void d(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
