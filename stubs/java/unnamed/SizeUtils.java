// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SizeUtils {
    static <R> R pack(Object p0, long p1) {
        throw new UnsupportedOperationException();
    }

    static void invalidate(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void markDirty(Object p0) {
        throw new UnsupportedOperationException();
    }

    static void spacer(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R currentSnapshot() {
        throw new UnsupportedOperationException();
    }

    static void restore(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R enterNonObservable(Object p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R current() {
        throw new UnsupportedOperationException();
    }

    static <R> R enter(Object p0) {
        throw new UnsupportedOperationException();
    }
}
