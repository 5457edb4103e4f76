// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SnapshotAccess {
    Object lock = new Object();

    ComposeSnapshot globalSnapshot = new ComposeSnapshot();

    /** The current snapshot. */
    static ComposeSnapshot currentSnapshot() {
        return globalSnapshot;
    }

    /** The readable record: the only one. */
    @SuppressWarnings("unchecked")
    static <R> R readable(Object record, Object state) {
        return (R) record;
    }

    @SuppressWarnings("unchecked")
    static <R> R current(Object record) {
        return (R) record;
    }

    /** The writable record: the one read. */
    @SuppressWarnings("unchecked")
    static <R> R writableRecord(Object first, Object state, Object snapshot, Object current) {
        return (R) current;
    }

    /** A state was written. */
    static void notifyWrite(Object snapshot, Object state) {
        Recomposer.invalidate();
    }

    static <R> R mergedReadObserver(Object p0, Object p1, boolean p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R e(Object p0, Object p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
