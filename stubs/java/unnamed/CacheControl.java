// Stand-in (merged holder): the Compose UI's node invalidation helpers and kotlin's until; others' members join it.
package unnamed;

public final class CacheControl {
    private CacheControl() {
    }

    /** invalidateMeasurement(node): the node View measures again. */
    public static void invalidateMeasurement(Object node) {
        Recomposer.invalidate();
    }

    public static void invalidate(Object node) {
        Recomposer.invalidate();
    }

    /** start until end (end excluded). */
    public static kotlin.ranges.IntRange until(int start, int end) {
        return kotlin.ranges.RangesKt.until(start, end);
    }
}
