package unnamed;

public final class BoundsUtils {
    private BoundsUtils() {
    }

    /** Runs handler when job completes (onCancelling: already when it is cancelled, which is when it completes here). */
    public static DisposableHandle attachHandler(CancellableJob job, boolean onCancelling, ErrorSink handler) {
        return job.addHandler(handler);
    }
}
