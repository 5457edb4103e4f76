/*
 * An immutable path command holding a relative move by dx and dy, with value equality.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommandBase {
   public final float dx;
   public final float dy;

   public RelativeMoveTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RelativeMoveTo)) {
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode, so equal commands hash alike.
         return false;
      } else if(Float.compare(this.dx, ((RelativeMoveTo)other).dx) != 0) {
         return false;
      } else {
         return Float.compare(this.dy, ((RelativeMoveTo)other).dy) == 0;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.dx);
      return result * 31 + Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return "RelativeMoveTo(dx=" + this.dx + ", dy=" + this.dy + ')';
   }
}
