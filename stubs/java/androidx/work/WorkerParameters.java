package androidx.work;

import java.util.UUID;

/** Stand-in for androidx.work.WorkerParameters: the id of the request and how often it ran before. */
public final class WorkerParameters {
    public final UUID id;
    public final int runAttemptCount;

    public WorkerParameters(UUID id, int runAttemptCount) {
        this.id = id;
        this.runAttemptCount = runAttemptCount;
    }
}
