package unnamed;

/** Stand-in for a merged library class: WorkManager's Configuration (SchedulerUtil, vs2) and a plain lock object (SignatureUpdater's locale cache). */
public final class WorkProcessor {
    public final byte kind;

    public WorkProcessor(byte kind) {
        this.kind = kind;
    }
}
