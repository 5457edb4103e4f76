package unnamed;

import androidx.work.WorkRequest;

/** Stand-in for androidx.work.PeriodicWorkRequest (in the app package). */
public final class PeriodicWorkRequest extends WorkRequest {
    public PeriodicWorkRequest(ImportanceToggle spec) {
        super(spec);
    }
}
