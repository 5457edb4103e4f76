// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Snapshots {
    Object lock = new Object();

    SnapshotHandle GLOBAL = new SnapshotHandle() {
    };

    /**
     * Always GLOBAL, whereas Compose returns the thread's entered snapshot, if any.
     */
    static SnapshotHandle current() {
        return GLOBAL;
    }

    static SnapshotHandle currentSnapshot() {
        return GLOBAL;
    }

    @SuppressWarnings("unchecked")
    static <R> R readable(Object record, Object state) {
        return (R) record;
    }

    @SuppressWarnings("unchecked")
    static <R> R current(Object record) {
        return (R) record;
    }

    @SuppressWarnings("unchecked")
    static <R> R writableRecord(Object first, Object state, Object snapshot, Object current) {
        return (R) current;
    }

    static void notifyWrite(Object snapshot, Object state) {
        Recomposer.invalidate();
    }
}
