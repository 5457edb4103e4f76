/*
 * Converts values between dp, px and sp from the implementer's density and font scale, the only
 * abstract members. Sp values are packed longs whose unit must pass SpValidator against
 * 4294967296L, and pxToSp packs its result with that same unit; sizes hold two raw float bit
 * patterns, x high and y low, and 9205357640488583168L passes through untouched.
 */
package unnamed;

public interface DensityConverter {
   default float dpToPx(float value) {
      return this.getDensity() * value;
   }

   default float pxToDp(float value) {
      return value / this.getDensity();
   }

   default int roundSpToPx(long value) {
      return Math.round(this.spToDp(value));
   }

   default float spToPx(long value) {
      if (!SpValidator.isSpUnit(PackedValue.unitOf(value), 4294967296L)) {
         Checks.throwIllegalState("Only Sp can convert to Px");
      }

      float[] scales = FontScaleTable.SCALES;
      // Font scales of 1.03 or more use a nonlinear curve from FontScaleTable when one exists;
      // otherwise the raw value is scaled linearly, e.g. raw 10 at scale 1.2 without a curve gives
      // 12.
      if (this.getFontScale() >= 1.03F) {
         FontScaleCurve curve = FontScaleTable.lookup(this.getFontScale());
         if (curve == null) {
            float raw = PackedValue.rawValueOf(value);
            return this.getFontScale() * raw;
         } else {
            return curve.toDp(PackedValue.rawValueOf(value));
         }
      } else {
         float raw = PackedValue.rawValueOf(value);
         return this.getFontScale() * raw;
      }
   }

   float getDensity();

   float getFontScale();

   default int dpToPxInt(float value) {
      value = this.dpToPx(value);
      // Either infinity maps to Integer.MAX_VALUE; finite results round, e.g. density 2.5 and 3 dp
      // give 7.5, rounded to 8.
      return Float.isInfinite(value) ? Integer.MAX_VALUE : Math.round(value);
   }

   default long dpSizeToPx(long size) {
      if (size != 9205357640488583168L) {
         size = (long)Float.floatToRawIntBits(this.dpToPx(OffsetUtils.xOf(size))) << 32
            | (long)Float.floatToRawIntBits(this.dpToPx(OffsetUtils.yOf(size))) & 4294967295L;
      }

      return size;
   }

   default float spToDp(long value) {
      if (!SpValidator.isSpUnit(PackedValue.unitOf(value), 4294967296L)) {
         Checks.throwIllegalState("Only Sp can convert to Px");
      }

      // The result is density times the font-scaled value: density 2, font scale 1 and 10 sp give
      // 20, which roundSpToPx then rounds.
      return this.dpToPx(this.spToPx(value));
   }

   default long dpToSp(float value) {
      return this.pxToSp(this.pxToDp(value));
   }

   default long pxToSp(float value) {
      float[] scales = FontScaleTable.SCALES;
      if (this.getFontScale() >= 1.03F) {
         FontScaleCurve curve = FontScaleTable.lookup(this.getFontScale());
         // Mirrors spToPx in reverse: a found curve maps the value back, otherwise it is divided
         // by the font scale.
         return SizeUtils.pack(curve != null ? curve.toSp(value) : value / this.getFontScale(), 4294967296L);
      } else {
         return SizeUtils.pack(value / this.getFontScale(), 4294967296L);
      }
   }

   default long pxSizeToDp(long size) {
      long result;
      if (size != 9205357640488583168L) {
         float width = this.pxToDp(Float.intBitsToFloat((int)(size >> 32)));
         float height = this.pxToDp(Float.intBitsToFloat((int)(size & 4294967295L)));
         result = FloatPacker.packFloats(width, height);
      } else {
         result = 9205357640488583168L;
      }

      return result;
   }

   default float pxIntToDp(int value) {
      return (float)value / this.getDensity();
   }
}
