package androidx.work;

import unnamed.ImportanceToggle;

/** Stand-in for androidx.work.WorkRequest: a spec (unnamed.ImportanceToggle) to enqueue. */
public abstract class WorkRequest {
    public final ImportanceToggle spec;

    protected WorkRequest(ImportanceToggle spec) {
        this.spec = spec;
    }
}
