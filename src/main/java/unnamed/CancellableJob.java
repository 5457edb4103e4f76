package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job that is active until cancelled (the part of kotlinx's JobSupport the app calls): its
 * state is Incomplete while active, and CompletedExceptionally once cancelled.
 */
public class CancellableJob {
    private static final Incomplete ACTIVE = () -> true;
    private static final Incomplete NEW = () -> false;

    private volatile Object state;
    private final java.util.List<ErrorSink> handlers = new java.util.concurrent.CopyOnWriteArrayList<>();

    public CancellableJob(boolean active) {
        state = active ? ACTIVE : NEW;
    }

    public Object getState() {
        return state;
    }

    /** Moves a new job to active: 1 if it started, 0 if it was already active, -1 if it completed. */
    public synchronized int tryRegister(Object expected) {
        if (state != expected) {
            return -1;
        }
        if (state == NEW) {
            state = ACTIVE;
            return 1;
        }
        return state instanceof Incomplete ? 0 : -1;
    }

    public void cancel() {
        CompletedExceptionally cancelled = new CompletedExceptionally(new CancellationException("Job was cancelled"));
        synchronized (this) {
            if (!(state instanceof Incomplete)) {
                return;
            }
            state = cancelled;
        }
        for (ErrorSink handler : handlers) {
            handler.handle(cancelled.cause);
        }
    }

    /** Runs the handler when the job completes; the handle removes it again. */
    public DisposableHandle addHandler(ErrorSink handler) {
        Object current;
        synchronized (this) {
            current = state;
            if (current instanceof Incomplete) {
                handlers.add(handler);
                return () -> handlers.remove(handler);
            }
        }
        handler.handle(((CompletedExceptionally) current).cause);
        return () -> { };
    }
}
