package unnamed;

/**
 * The shared default scheduler under the app's name (kotlinx's DefaultScheduler); its scheduler
 * runs blocks on the real Dispatchers.IO threads.
 */
public final class CoroutineDispatcher {
    public static final CoroutineDispatcher DEFAULT = new CoroutineDispatcher();

    public final Scheduler scheduler = new Scheduler();

    private CoroutineDispatcher() {
    }

    public static final class Scheduler {
        public void dispatch(Runnable block, boolean blocking, boolean fair) {
            kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
