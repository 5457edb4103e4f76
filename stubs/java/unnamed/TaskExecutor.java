// Stand-in for AndroidX lifecycle/arch-core: a LiveData internal DelayedRunnable posts to (compile-level: the app observes no LiveData; members no job reaches throw).
package unnamed;

public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public static TaskExecutor instance() {
        return INSTANCE;
    }
}
