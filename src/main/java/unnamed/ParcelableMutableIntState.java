package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends ab2 implements Parcelable, m92, sa2, pe1 {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ParcelCreator((byte)5);
   public k92 state;

   /**
    * The first record carries the current snapshot's id. Outside an hh0 snapshot, a second record
    * with id 1 is chained onto it.
    */
   public ParcelableMutableIntState(int value) {
      b92 snapshot = SnapshotAccess.currentSnapshot();
      k92 initialState = new k92(value, snapshot.g());
      if(!(snapshot instanceof hh0)) {
         initialState.b = new k92(value, 1L);
      }

      this.state = initialState;
   }

   @Override
   public final SnapshotRecord a() {
      return this.state;
   }

   @Override
   public final SnapshotRecord b(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
      return ((k92)current).c == ((k92)applied).c ? current : null;
   }

   @Override
   public final void c(SnapshotRecord value) {
      this.state = (k92)value;
   }

   @Override
   public final o92 d() {
      return EmptySlotMarker.m;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((k92)SnapshotAccess.readable(this.state, this)).c;
   }

   @Override
   public final Object getValue() {
      return getIntValue();
   }

   public final void setIntValue(int value) {
      k92 current = (k92)SnapshotAccess.current(this.state);
      // Writing an unchanged value is skipped, so no new record is created and SnapshotAccess.notifyWrite is not
      // called.
      if(current.c != value) {
         k92 first = this.state;
         b92 snapshot;
         // The writable record is taken under SnapshotAccess.lock, and SnapshotAccess.notifyWrite runs after the lock is
         // released.
         synchronized(SnapshotAccess.lock) {
            snapshot = SnapshotAccess.currentSnapshot();
            ((k92)SnapshotAccess.writableRecord(first, this, snapshot, current)).c = value;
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
      return Strings.concat(((k92)SnapshotAccess.current(this.state)).c, this.hashCode(), "MutableIntState(value=", ")@");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the current int is written to the parcel.
      dest.writeInt(this.getIntValue());
   }
}
