package unnamed;

/** A producer's channel: values go out through emit, report closes it with a failure. */
public interface ErrorSink2 extends SuspendFlow {
    void report(Throwable cause);
}
