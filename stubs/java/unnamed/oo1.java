package unnamed;

import androidx.work.WorkRequest;

/** Stand-in for androidx.work.PeriodicWorkRequest (renamed oo1). */
public final class oo1 extends WorkRequest {
    public oo1(ImportanceToggle spec) {
        super(spec);
    }
}
