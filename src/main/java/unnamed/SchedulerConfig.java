package unnamed;

public final class SchedulerConfig {
    /** The most threads the shared scheduler runs (kotlinx's default, 2097150). */
    public static final int maxPoolSize = 2097150;

    private SchedulerConfig() {
    }
}
