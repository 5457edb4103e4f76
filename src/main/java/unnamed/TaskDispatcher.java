/*
 * Bridges kotlinx's dispatcher entry points to subclass methods that take the app's context type,
 * wrapping each incoming context with ContextView.of.
 */
package unnamed;

/** A dispatcher that dispatches with the app's context type. */
public abstract class TaskDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    /**
     * Defaults to a plain dispatch, so yielding is handled like any other dispatch unless
     * overridden.
     */
    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatch(ContextView.of(context), block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatchYield(ContextView.of(context), block);
    }

    /**
     * Each call builds a new fixed pool of that many threads.
     */
    public TaskDispatcher limitedParallelism(int parallelism) {
        return new ExecutorTaskDispatcher(java.util.concurrent.Executors.newFixedThreadPool(parallelism));
    }
}
