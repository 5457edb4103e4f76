package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Transient, so a deserialized copy carries a null sink.
     */
    public final transient FlowSink continuation;

    /**
     * As a CancellationException, it reads as cancellation rather than as a failure.
     */
    public FlowAbortException(FlowSink continuation) {
        super("Flow was aborted, no more elements needed");
        this.continuation = continuation;
    }

    // Used only for control flow, so no stack trace is recorded.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
