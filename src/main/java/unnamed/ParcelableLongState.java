/*
 * Snapshot-aware mutable long state that can be written to an Android Parcel. Values live in a
 * chain of LongRecord objects. Reads resolve the record for the current snapshot through
 * Snapshots.readable. Writes get a writable record under Snapshots.lock and then notify the
 * snapshot system.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLongState extends StateObjectBase implements Parcelable, LongStateHolder, SourceFlow, ModifierResolver {

    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ParcelCreator((byte) 6);
    public LongRecord record;

    public ParcelableLongState(long value) {
        super();
        // The first record is stamped with the current snapshot's id. Outside the global snapshot,
        // a second record with id 1 and the same value is chained behind it.
        SnapshotHandle snapshot = Snapshots.currentSnapshot();
        LongRecord first = new LongRecord(snapshot.getId(), value);
        if(!(snapshot instanceof GlobalSnapshotHandle)) {
            first.next = new LongRecord(1L, value);
        }
        this.record = first;
    }

    @Override
    public final Record getRecord() {
        return this.record;
    }

    @Override
    public final Record mergeRecords(Record previous, Record current, Record applied) {
        // Merging succeeds only when the current and applied records hold the same long; it then
        // keeps current, and otherwise returns null.
        if(((LongRecord) current).value == ((LongRecord) applied).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void setRecord(Record value) {
        this.record = (LongRecord) value;
    }

    @Override
    public final EqualityPolicy getPolicy() {
        return ArrangementKind.structuralEquality;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getCurrentValue() {
        return ((LongRecord) Snapshots.readable(this.record, this)).value;
    }

    @Override
    public final Object getValue() {
        return this.getCurrentValue();
    }

    public final void setCurrentValue(long value) {
        LongRecord current = (LongRecord) Snapshots.current(this.record);
        // An unchanged value returns early, so no writable record is made and no write
        // notification is sent.
        if(current.value != value) {
            LongRecord record = this.record;
            SnapshotHandle snapshot;
            // The writable record is obtained and set while holding Snapshots.lock. notifyWrite
            // runs after the lock is released, using the snapshot captured inside it.
            synchronized(Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                ((LongRecord) Snapshots.writableRecord(record, this, snapshot, current)).value = value;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed by longValue, so 2.9 stores 2. A non-Number argument
        // fails the cast.
        this.setCurrentValue(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        // The value shown is the record returned by Snapshots.current, not the readable one used
        // by getCurrentValue.
        return "MutableLongState(value=" + ((LongRecord) Snapshots.current(this.record)).value + ")@" + this.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only the current long is written; flags are ignored.
        parcel.writeLong(this.getCurrentValue());
    }
}
