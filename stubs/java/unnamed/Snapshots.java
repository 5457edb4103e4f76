// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Snapshots {
    Object lock = new Object();

    static <R> R current() {
        throw new UnsupportedOperationException();
    }

    static <R> R currentSnapshot() {
        throw new UnsupportedOperationException();
    }

    static <R> R readable(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R current(Object p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R writableRecord(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    static void notifyWrite(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
