package unnamed;

/** Stand-in for a merged library class: WorkManager's Configuration (SchedulerUtil, WorkManager) and a plain lock object (SignatureUpdater's locale cache). */
public final class WorkProcessor {
    public final byte kind;

    public WorkProcessor(byte kind) {
        this.kind = kind;
    }
}
