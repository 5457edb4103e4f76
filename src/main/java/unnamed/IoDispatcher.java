/*
 * Sends every task to the shared default scheduler with its second argument true, and yields with
 * the third argument true as well. limitedParallelism returns this same dispatcher when the limit
 * reaches the scheduler's maximum pool size.
 */
package unnamed;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher instance = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineDispatcher.DEFAULT.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineDispatcher.DEFAULT.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final TaskDispatcher limitedParallelism(int i) {
        SyncConflictUtils.requirePositiveParallelism(i);
        // Once requirePositiveParallelism has checked i, limits below maxPoolSize go to the base
        // implementation.
        if (i >= SchedulerConfig.maxPoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
