// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

/**
 * Every method throws here; Compose's parcelable snapshot state returns its records, policy and
 * value.
 */
public interface LongStateHolder {
    default Record getRecord() {
        throw new UnsupportedOperationException();
    }

    default Record mergeRecords(Record p0, Record p1, Record p2) {
        throw new UnsupportedOperationException();
    }

    default void setRecord(Record p0) {
        throw new UnsupportedOperationException();
    }

    default EqualityPolicy getPolicy() {
        throw new UnsupportedOperationException();
    }

    default int describeContents() {
        throw new UnsupportedOperationException();
    }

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
