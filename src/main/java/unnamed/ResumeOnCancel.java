/*
 * Completion handler that resumes the stored continuation with VoidResult whatever throwable it
 * receives, and reports false from onCancelling.
 */
package unnamed;

public final class ResumeOnCancel extends ErrorSink {

    public final SuspendedCall continuation;

    public ResumeOnCancel(SuspendedCall continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean onCancelling() {
        return false;
    }

    @Override
    public final void handle(Throwable th) {
        continuation.resume(VoidResult.INSTANCE);
    }
}
