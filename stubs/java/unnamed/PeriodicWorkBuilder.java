/*
 * Builds periodic work requests, raising intervals under fifteen minutes to fifteen.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

/** Stand-in for androidx.work.PeriodicWorkRequest.Builder (renamed PeriodicWorkBuilder). */
public final class PeriodicWorkBuilder extends WorkRequestBuilder {
    /** PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS. */
    public static final long MIN_INTERVAL = 15 * 60 * 1000L;

    public PeriodicWorkBuilder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
        super(workerClass);
        c.intervalDuration = Math.max(unit.toMillis(repeatInterval), MIN_INTERVAL);
    }

    @Override
    protected WorkRequest build() {
        return new PeriodicWorkRequest(c);
    }
}
