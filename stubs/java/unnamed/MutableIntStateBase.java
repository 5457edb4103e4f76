// Stand-in for the Compose runtime: the snapshot-backed mutable int state the parcelable one extends (compile-level; members no job reaches throw).
package unnamed;

public class MutableIntStateBase {
    public MutableIntStateBase() {
    }

    public bb2 a() {
        throw new UnsupportedOperationException();
    }

    public bb2 b(bb2 p0, bb2 p1, bb2 p2) {
        throw new UnsupportedOperationException();
    }

    public void c(bb2 p0) {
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
