package unnamed;

/** Stand-in for WorkManager's Scheduler: isLimited is hasLimitedSchedulingSlots. */
public interface ExecutionListener {
    boolean isLimited();

    void schedule(ImportanceToggle[] specs);
}
