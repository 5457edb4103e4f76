/*
 * Already-resolved SourceFlow wrapping a Typeface; isResolved is always true, and getValue returns
 * the Typeface unchanged.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceValue implements SourceFlow {
   public final Object typeface;
   public final boolean isResolved;

   public TypefaceValue(Typeface typeface) {
      this.typeface = typeface;
      this.isResolved = true;
   }

   @Override
   public final Object getValue() {
      return this.typeface;
   }
}
