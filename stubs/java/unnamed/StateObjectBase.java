// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

/**
 * Every member here throws UnsupportedOperationException, whereas Compose's snapshot mutable state
 * reads, writes and parcels its value.
 */
public class StateObjectBase {
    public StateObjectBase() {
    }

    public Record getRecord() {
        throw new UnsupportedOperationException();
    }

    public Record mergeRecords(Record p0, Record p1, Record p2) {
        throw new UnsupportedOperationException();
    }

    public void setRecord(Record p0) {
        throw new UnsupportedOperationException();
    }

    public EqualityPolicy getPolicy() {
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
