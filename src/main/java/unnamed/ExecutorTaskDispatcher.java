/*
 * The reverse of ExecutorDispatcher: a TaskDispatcher that runs each block on the wrapped
 * Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A dispatcher over an executor (kotlinx's ExecutorCoroutineDispatcherImpl). */
public final class ExecutorTaskDispatcher extends TaskDispatcher {
    public final Executor executor;

    public ExecutorTaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // The context is ignored, so where and when the block runs depends only on the executor.
        executor.execute(block);
    }

    @Override
    public String toString() {
        // Its name is the executor's own.
        return executor.toString();
    }
}
