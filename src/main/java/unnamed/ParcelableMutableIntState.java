package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends MutableIntStateBase implements Parcelable, SnapshotMutableState, ReadableState, SettableState {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ParcelCreator((byte)5);
   public IntStateRecord state;

   /**
    * The first record carries the current snapshot's id. Outside the GlobalSnapshot, a second record
    * with id 1 is chained onto it.
    */
   public ParcelableMutableIntState(int value) {
      ComposeSnapshot snapshot = SnapshotAccess.currentSnapshot();
      IntStateRecord initialState = new IntStateRecord(value, snapshot.g());
      if(!(snapshot instanceof GlobalSnapshot)) {
         initialState.next = new IntStateRecord(value, 1L);
      }

      this.state = initialState;
   }

   @Override
   public final SnapshotRecord a() {
      return this.state;
   }

   @Override
   public final SnapshotRecord b(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
      return ((IntStateRecord)current).value == ((IntStateRecord)applied).value ? current : null;
   }

   @Override
   public final void c(SnapshotRecord value) {
      this.state = (IntStateRecord)value;
   }

   @Override
   public final StateMutationPolicy d() {
      return EmptySlotMarker.m;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((IntStateRecord)SnapshotAccess.readable(this.state, this)).value;
   }

   @Override
   public final Object getValue() {
      return getIntValue();
   }

   public final void setIntValue(int value) {
      IntStateRecord current = (IntStateRecord)SnapshotAccess.current(this.state);
      // Writing an unchanged value is skipped, so no new record is created and SnapshotAccess.notifyWrite is not
      // called.
      if(current.value != value) {
         IntStateRecord first = this.state;
         ComposeSnapshot snapshot;
         // The writable record is taken under SnapshotAccess.lock, and SnapshotAccess.notifyWrite runs after the lock is
         // released.
         synchronized(SnapshotAccess.lock) {
            snapshot = SnapshotAccess.currentSnapshot();
            ((IntStateRecord)SnapshotAccess.writableRecord(first, this, snapshot, current)).value = value;
         }
         SnapshotAccess.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final void setValue(Object value) {
      setIntValue(((Number)value).intValue());
   }

   @Override
   public final String toString() {
      return Strings.concat(((IntStateRecord)SnapshotAccess.current(this.state)).value, this.hashCode(), "MutableIntState(value=", ")@");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the current int is written to the parcel.
      dest.writeInt(this.getIntValue());
   }
}
