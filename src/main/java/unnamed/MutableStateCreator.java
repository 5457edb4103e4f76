/*
 * Parcelable creator that restores an AnimatedFloat. It reads the held value first and then an int
 * policy code, so the writer must use the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readFromParcel(parcel, (ClassLoader)null);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AnimatedFloat[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readFromParcel(parcel, loader);
   }

   public static AnimatedFloat readFromParcel(Parcel parcel, ClassLoader loader) {
      // A null loader falls back to this class's own loader.
      Object value = parcel.readValue(loader == null?MutableStateCreator.class.getClassLoader():loader);
      int policyCode = parcel.readInt();
      SnapshotPolicy policy;
      // Code 0 maps to referential equality, 1 to structural equality and 2 to never-equal; any
      // other code is reported and yields null.
      if(policyCode != 0) {
         if(policyCode != 1) {
            if(policyCode != 2) {
               CoroutineGuard.report(StringFormatter.format(policyCode, "Unsupported MutableState policy ", " was restored"));
               return null;
            }

            policy = MutationPolicy.neverEqual;
         } else {
            policy = ArrangementKind.structuralEquality;
         }
      } else {
         policy = MutationPolicy.referentialEquality;
      }

      return new AnimatedFloat(value, policy);
   }
}
