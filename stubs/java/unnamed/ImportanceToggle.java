package unnamed;

/** Stand-in for WorkManager's WorkSpec (renamed ImportanceToggle): one enqueued work item. j is the constraints, as in the app's copy. */
public final class ImportanceToggle {
    public static final int ENQUEUED = 0;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int CANCELLED = 5;

    public final String id;
    public final String workerClassName;
    public WorkConstraints j = WorkConstraints.NONE;
    /** 0 for one-time work. */
    public long intervalDuration;
    public int state = ENQUEUED;
    /** -1 until a scheduler took it (SchedulerUtil marks it). */
    public long scheduleRequestedAt = -1L;
    public long lastEnqueueTime = System.currentTimeMillis();
    /** 0 until it first ran. */
    public long lastRunTime;
    public int runAttemptCount;

    public ImportanceToggle(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }
}
