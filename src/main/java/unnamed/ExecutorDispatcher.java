/*
 * Adapts a TaskDispatcher to java.util.concurrent.Executor, so code that takes an Executor can
 * hand its work to the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

/** An executor over a dispatcher (kotlinx's DispatcherExecutor). */
public final class ExecutorDispatcher implements Executor {
    public final TaskDispatcher dispatcher;

    public ExecutorDispatcher(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable block) {
        // No coroutine context is at hand, so the empty one is passed.
        dispatcher.dispatch(EmptyContext.INSTANCE, block);
    }
}
