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
      ComposeSnapshot snapshot = i92.h();
      IntStateRecord initialState = new IntStateRecord(value, snapshot.g());
      if(!(snapshot instanceof GlobalSnapshot)) {
         initialState.next = new IntStateRecord(value, 1L);
      }

      this.state = initialState;
   }

   @Override
   public final bb2 a() {
      return this.state;
   }

   @Override
   public final bb2 b(bb2 previous, bb2 current, bb2 applied) {
      return ((IntStateRecord)current).value == ((IntStateRecord)applied).value ? current : null;
   }

   @Override
   public final void c(bb2 value) {
      this.state = (IntStateRecord)value;
   }

   @Override
   public final StateMutationPolicy d() {
      return k02.m;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((IntStateRecord)i92.s(this.state, this)).value;
   }

   @Override
   public final Object getValue() {
      return getIntValue();
   }

   public final void setIntValue(int value) {
      IntStateRecord current = (IntStateRecord)i92.f(this.state);
      // Writing an unchanged value is skipped, so no new record is created and i92.l is not
      // called.
      if(current.value != value) {
         IntStateRecord first = this.state;
         ComposeSnapshot snapshot;
         // The writable record is taken under the i92.c lock, and i92.l runs after the lock is
         // released.
         synchronized(i92.c) {
            snapshot = i92.h();
            ((IntStateRecord)i92.n(first, this, snapshot, current)).value = value;
         }
         i92.l(snapshot, this);
      }
   }

   @Override
   public final void setValue(Object value) {
      setIntValue(((Number)value).intValue());
   }

   @Override
   public final String toString() {
      return Strings.concat(((IntStateRecord)i92.f(this.state)).value, this.hashCode(), "MutableIntState(value=", ")@");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the current int is written to the parcel.
      dest.writeInt(this.getIntValue());
   }
}
