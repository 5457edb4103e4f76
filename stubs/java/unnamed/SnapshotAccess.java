// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SnapshotAccess {
    Object c = new Object();

    b92 j = new b92();

    /** The current snapshot. */
    static b92 h() {
        return j;
    }

    /** The readable record: the only one. */
    @SuppressWarnings("unchecked")
    static <R> R s(Object record, Object state) {
        return (R) record;
    }

    @SuppressWarnings("unchecked")
    static <R> R f(Object record) {
        return (R) record;
    }

    /** The writable record: the one read. */
    @SuppressWarnings("unchecked")
    static <R> R n(Object first, Object state, Object snapshot, Object current) {
        return (R) current;
    }

    /** A state was written. */
    static void l(Object snapshot, Object state) {
        Recomposer.invalidate();
    }

    static <R> R i(Object p0, Object p1, boolean p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R e(Object p0, Object p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
