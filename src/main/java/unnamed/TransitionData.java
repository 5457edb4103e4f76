/*
 * An immutable value describing a transition. It holds optional fade, slide, size-change and scale
 * parts, a hold flag, and a map of further effects, with equality and hashing over all six fields.
 * The bitmask constructor swaps chosen arguments for defaults and then calls the field
 * constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {

   public final FadeTransition fade;

   public final SlideTransition slide;

   public final ChangeSizeTransition changeSize;

   public final ScaleTransition scale;

   public final boolean hold;

   // Bits of defaults mark the arguments that take their default values.
   public TransitionData(
           FadeTransition fade,
           SlideTransition slide,
           ChangeSizeTransition changeSize,
           ScaleTransition scale,
           LinkedHashMap effectsMap,
           int defaults
   ) {
      // Bit 0x01 nulls fade, 0x02 slide, 0x04 changeSize and 0x08 scale. hold is true unless 0x20
      // is set, and 0x40 picks the empty map. For example, 0x4F gives four nulls, hold true and an
      // empty map.
      this((defaults & 1) != 0 ? null : fade,
              (defaults & 2) != 0 ? null : slide,
              (defaults & 4) != 0 ? null : changeSize,
              (defaults & 8) != 0 ? null : scale,
              (defaults & 0x20) == 0,
              (defaults & 0x40) != 0 ? EmptyMapImpl.INSTANCE : effectsMap);
   }

   public final Map effectsMap;

   public TransitionData(
          FadeTransition fade,
           SlideTransition slide,
           ChangeSizeTransition changeSize,
           ScaleTransition scale,
          
          boolean hold,
           Map effectsMap
   ) {
      this.fade = fade;
      this.slide = slide;
      this.changeSize = changeSize;
      this.scale = scale;
      this.hold = hold;
      this.effectsMap = effectsMap;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TransitionData other)) return false;
      if (!ObjectUtils.equals(this.fade, other.fade)) return false;
      if (!ObjectUtils.equals(this.slide, other.slide)) return false;
      if (!ObjectUtils.equals(this.changeSize, other.changeSize)) return false;
      if (!ObjectUtils.equals(this.scale, other.scale)) return false;
      if (this.hold != other.hold) return false;
      if (!ObjectUtils.equals(this.effectsMap, other.effectsMap)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = (this.fade == null ? 0 : this.fade.hashCode()) * 31;
      result = (result + (this.slide == null ? 0 : this.slide.hashCode())) * 31;
      result = (result + (this.changeSize == null ? 0 : this.changeSize.hashCode())) * 31;
      // The absent veil contributes 0 to the hash.
      result = HashUtils.combine((result + (this.scale != null ? this.scale.hashCode() : 0)) * 961, 31, this.hold);
      return this.effectsMap.hashCode() + result;
   }

   @Override
   public String toString() {
      // No field exists for veil, so it is always printed as null.
      return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
   }
}
