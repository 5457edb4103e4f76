package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends ab2 implements Parcelable, SnapshotMutableState, sa2, pe1 {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new ParcelCreator((byte)5);
   public k92 state;

   /**
    * The first record carries the current snapshot's id. Outside the GlobalSnapshot, a second record
    * with id 1 is chained onto it.
    */
   public ParcelableMutableIntState(int value) {
      ComposeSnapshot snapshot = i92.h();
      k92 initialState = new k92(value, snapshot.g());
      if(!(snapshot instanceof GlobalSnapshot)) {
         initialState.b = new k92(value, 1L);
      }

      this.state = initialState;
   }

   @Override
   public final bb2 a() {
      return this.state;
   }

   @Override
   public final bb2 b(bb2 previous, bb2 current, bb2 applied) {
      return ((k92)current).c == ((k92)applied).c ? current : null;
   }

   @Override
   public final void c(bb2 value) {
      this.state = (k92)value;
   }

   @Override
   public final o92 d() {
      return k02.m;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   public final int getIntValue() {
      return ((k92)i92.s(this.state, this)).c;
   }

   @Override
   public final Object getValue() {
      return getIntValue();
   }

   public final void setIntValue(int value) {
      k92 current = (k92)i92.f(this.state);
      // Writing an unchanged value is skipped, so no new record is created and i92.l is not
      // called.
      if(current.c != value) {
         k92 first = this.state;
         ComposeSnapshot snapshot;
         // The writable record is taken under the i92.c lock, and i92.l runs after the lock is
         // released.
         synchronized(i92.c) {
            snapshot = i92.h();
            ((k92)i92.n(first, this, snapshot, current)).c = value;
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
      return Strings.concat(((k92)i92.f(this.state)).c, this.hashCode(), "MutableIntState(value=", ")@");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the current int is written to the parcel.
      dest.writeInt(this.getIntValue());
   }
}
