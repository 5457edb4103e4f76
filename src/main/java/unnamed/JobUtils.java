package unnamed;

public final class JobUtils {
    private JobUtils() {
    }

    public static void cancel(kotlinx.coroutines.Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    /** Cancels the scope's job (CoroutineScope.cancel). */
    public static void release(ReleasableScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
