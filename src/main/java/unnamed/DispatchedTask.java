/*
 * Runs one dispatched continuation step: run() takes the pending state through takeState,
 * classifies it with exceptionOf, and resumes the continuation with a value, a failure or the
 * job's cancellation. Subclasses supply continuation() and takeState(), and may override
 * onCancelled, exceptionOf and resultOf. The thread context of the continuation is installed
 * before resuming and restored afterwards on both the normal and the throwing path. Failures
 * raised while resuming go to the coroutine exception handler of the continuation's context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Read by run() on every call, so a value set between dispatches takes effect on the next run.
     */
    public int resumeMode;

    public DispatchedTask(int i) {
        super(0L, false);
        this.resumeMode = i;
    }

    public void onCancelled(CancellationException cancellationException) {
    }

    public abstract Continuation continuation();

    /**
     * Returns the cause only for CompletedExceptionally states; any other value, null included,
     * yields null and is treated as a success.
     */
    public Throwable exceptionOf(Object obj) {
        CompletedExceptionally completedExceptionally;
        if (obj instanceof CompletedExceptionally) {
            completedExceptionally = (CompletedExceptionally) obj;
        } else {
            completedExceptionally = null;
        }
        if (completedExceptionally != null) {
            return completedExceptionally.cause;
        }
        return null;
    }

    public Object resultOf(Object obj) {
        return obj;
    }

    public abstract Object takeState();

    /**
     * Wraps th in a FatalException whose message includes this task's toString, so the handler can
     * tell which task failed.
     */
    public final void handleFatalException(Throwable th) {
        FatalException fatalException = new FatalException("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", th);
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(continuation().getContext(), fatalException);
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (DispatchException) null;
            }
            // run() requires continuation() to return a TaskContinuation; any other type throws
            // ClassCastException, which reaches the Throwable catch and goes to
            // handleFatalException.
            TaskContinuation taskContinuation = (TaskContinuation) continuation();
            Continuation2 target = taskContinuation.continuation;
            Object contextState = taskContinuation.contextState;
            CoroutineContext context = target.getContext();
            Object oldState = kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, contextState);
            JobHandle job = null;
            UndispatchedHandle undispatched;
            if (oldState != kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS) {
                // When a thread-context element was installed, the result of clearContext on this
                // handle decides below whether restoreThreadContext runs.
                undispatched = UndispatchedSupport.track(target, context, oldState);
            } else {
                undispatched = null;
            }
            try {
                CoroutineContext currentContext = target.getContext();
                Object state = takeState();
                Throwable exception = exceptionOf(state);
                // The Job is looked up only for successful states, so an exception already carried
                // by the state is delivered as it is rather than replaced by a cancellation.
                if (exception == null) {
                    int mode = this.resumeMode;
                    // Only these resume modes react to the job being cancelled.
                    if (mode == 1 || mode == 2) {
                        job = (JobHandle) currentContext.get(Keys.JOB);
                    }
                }
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    // onCancelled sees the cause before the continuation is resumed with it as a
                    // failure.
                    onCancelled(cause);
                    target.resumeWith(kotlin.ResultKt.createFailure(cause));
                } else if (exception != null) {
                    target.resumeWith(new ResultFailure(exception));
                } else {
                    target.resumeWith(resultOf(state));
                }
            } catch (Throwable th) {
                // Restores the previous thread context before rethrowing, so an exception thrown
                // by resumeWith does not leave this thread holding the coroutine's context
                // elements.
                if (undispatched == null || undispatched.clearContext()) {
                    kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
                }
                throw th;
            }
            if (undispatched == null || undispatched.clearContext()) {
                kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
            }
        } catch (DispatchException e) {
            // DispatchException carries its own cause, which is reported directly instead of being
            // wrapped as fatal.
            kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(continuation().getContext(), e.cause);
        } catch (Throwable th) {
            handleFatalException(th);
        }
    }
}
