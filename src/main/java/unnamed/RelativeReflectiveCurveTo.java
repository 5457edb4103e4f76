/*
 * Path segment with two relative control offsets, compared, hashed and printed by value.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

   public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
      super(2);
      this.dx1 = dx1;
      this.dy1 = dy1;
      this.dx2 = dx2;
      this.dy2 = dy2;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RelativeReflectiveCurveTo)) return false;
      RelativeReflectiveCurveTo that = (RelativeReflectiveCurveTo) other;
      // Float.compare makes NaN equal itself and tells 0.0 from -0.0, which matches
      // Float.hashCode, so equal segments hash alike.
      if (Float.compare(this.dx1, that.dx1) != 0) return false;
      if (Float.compare(this.dy1, that.dy1) != 0) return false;
      if (Float.compare(this.dx2, that.dx2) != 0) return false;
      return Float.compare(this.dy2, that.dy2) == 0;
   }

   @Override
   public final int hashCode() {
      // The hash starts from dx1's hash times 31, folds dy1 and dx2 in through
      // StringFormatter.hashFloat, and adds dy2's hash last.
      int result = Float.hashCode(this.dx1) * 31;
      result = StringFormatter.hashFloat(this.dy1, result, 31);
      result = StringFormatter.hashFloat(this.dx2, result, 31);
      return Float.hashCode(this.dy2) + result;
   }

   @Override
   public final String toString() {
      // Prints as RelativeReflectiveCurveTo(dx1=..., dy1=..., dx2=..., dy2=...).
      return StringFormatter.startBuilder("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=")
            .append(this.dx2).append(", dy2=").append(this.dy2).append(")").toString();
   }
}
