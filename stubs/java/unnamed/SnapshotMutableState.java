// Stand-in for the Compose runtime/UI: a snapshot mutable state (SnapshotMutableState) (compile-level; members no job reaches throw).
package unnamed;

public interface SnapshotMutableState {
    default SnapshotRecord a() {
        throw new UnsupportedOperationException();
    }

    default SnapshotRecord b(SnapshotRecord p0, SnapshotRecord p1, SnapshotRecord p2) {
        throw new UnsupportedOperationException();
    }

    default void c(SnapshotRecord p0) {
        throw new UnsupportedOperationException();
    }

    default StateMutationPolicy d() {
        throw new UnsupportedOperationException();
    }

    default int describeContents() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws, whereas a Compose mutable state returns its value; setValue below throws instead of
     * storing.
     */
    default Object getValue() {
        throw new UnsupportedOperationException();
    }

    default void setValue(Object p0) {
        throw new UnsupportedOperationException();
    }

    default void writeToParcel(android.os.Parcel p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
