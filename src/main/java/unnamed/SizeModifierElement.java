/*
 * Describes size constraints for a layout node: an exact width and height, a minimum width and
 * height, and a flag. create builds a SizeModifierNode from these values, and update copies them
 * onto an existing node. equals and hashCode cover all five fields, so two elements holding the
 * same constraints compare equal.
 */
package unnamed;

final class SizeModifierElement extends ModifierNodeElement {
   public final float width;
   public final float height;
   public final float minWidth;
   public final float minHeight;
   public final boolean enforceIncoming;

   public SizeModifierElement(float width, float height, float minWidth, float minHeight, boolean enforceIncoming) {
      this.width = width;
      this.height = height;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.enforceIncoming = enforceIncoming;
   }

   // Bits of mask mark the dimensions left unspecified.
   public SizeModifierElement(float width, float height, float minWidth, float minHeight, boolean enforceIncoming, int mask) {
      // Each masked dimension becomes NaN; mask 5 clears width and minWidth and keeps height and
      // minHeight.
      this((mask & 1) != 0 ? Float.NaN : width, (mask & 2) != 0 ? Float.NaN : height, (mask & 4) != 0 ? Float.NaN : minWidth,
            (mask & 8) != 0 ? Float.NaN : minHeight, enforceIncoming);
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SizeModifierElement) {
            SizeModifierElement other = (SizeModifierElement) o;
            float width = other.width;
            // The float fields are compared with FloatUtils.equal rather than ==, and the flag
            // must match as well.
            if (FloatUtils.equal(this.width, width) && FloatUtils.equal(height, other.height) && FloatUtils.equal(minWidth, other.minWidth)
                  && FloatUtils.equal(minHeight, other.minHeight) && enforceIncoming == other.enforceIncoming) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final BaseModifier create() {
      SizeModifierNode node = new SizeModifierNode();
      node.width = width;
      node.height = height;
      node.minWidth = minWidth;
      node.minHeight = minHeight;
      node.enforceIncoming = enforceIncoming;
      return node;
   }

   @Override
   public final void update(BaseModifier modifier) {
      // The cast assumes the node was built by create, which always produces a SizeModifierNode.
      SizeModifierNode node = (SizeModifierNode) modifier;
      node.width = width;
      node.height = height;
      node.minWidth = minWidth;
      node.minHeight = minHeight;
      node.enforceIncoming = enforceIncoming;
   }

   @Override
   public final int hashCode() {
      // The fields are folded in declaration order with multiplier 31, matching the fields equals
      // checks.
      int hash = Float.hashCode(width) * 31;
      int hash1 = ObjectHelpers.hashStep(this.height, hash, 31);
      int hash2 = ObjectHelpers.hashStep(minWidth, hash1, 31);
      int hash3 = ObjectHelpers.hashStep(minHeight, hash2, 31);
      return Boolean.hashCode(enforceIncoming) + hash3;
   }
}
