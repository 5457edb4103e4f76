// Stand-in for the Compose runtime: the snapshot-backed mutable int state the parcelable one extends (compile-level; members no job reaches throw).
package unnamed;

public class MutableIntStateBase {
    public MutableIntStateBase() {
    }

    public SnapshotRecord a() {
        throw new UnsupportedOperationException();
    }

    public SnapshotRecord b(SnapshotRecord p0, SnapshotRecord p1, SnapshotRecord p2) {
        throw new UnsupportedOperationException();
    }

    public void c(SnapshotRecord p0) {
        throw new UnsupportedOperationException();
    }

    public StateMutationPolicy d() {
        throw new UnsupportedOperationException();
    }

    public int describeContents() {
        throw new UnsupportedOperationException();
    }

    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    public void setValue(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void writeToParcel(android.os.Parcel p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
