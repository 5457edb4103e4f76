package unnamed;

/** kotlinx's JobNode: told when its job completes; handle, completeExceptionally and report are one call. */
public abstract class ErrorSink {
    public ParentJob job;

    public ParentJob getJob() {
        return job;
    }

    public boolean onCancelling() {
        return false;
    }

    public void handle(Throwable cause) {
        completeExceptionally(cause);
    }

    public void completeExceptionally(Throwable cause) {
        handle(cause);
    }

    public void report(Throwable cause) {
        handle(cause);
    }
}
