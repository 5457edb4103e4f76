// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class RecordEntry {
    public RecordEntry() {
    }

    /** PlaybackSpeedCoroutine's start source for a speed of zero (compile-level). */
    public RecordEntry(long start) {
    }
}
