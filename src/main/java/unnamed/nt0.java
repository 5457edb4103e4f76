package unnamed;

public interface nt0 extends Job {
    default void d(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }
}
