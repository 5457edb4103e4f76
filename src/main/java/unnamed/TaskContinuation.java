package unnamed;

/** kotlinx's DispatchedContinuation: the continuation a dispatched task resumes, with its thread-context state. */
public abstract class TaskContinuation implements Continuation {
    public final Continuation2 continuation;
    public Object contextState;

    protected TaskContinuation(Continuation2 continuation) {
        this.continuation = continuation;
        this.contextState = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;
    }
}
