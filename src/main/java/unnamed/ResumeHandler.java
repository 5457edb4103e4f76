package unnamed;

/** Resumes a waiting continuation when the job it waits on completes. */
public final class ResumeHandler extends ErrorSink {
    public final CancellableContinuation continuation;

    public ResumeHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void handle(Throwable cause) {
        continuation.resumeWith(cause == null ? Unit.INSTANCE : kotlin.ResultKt.createFailure(cause));
    }
}
