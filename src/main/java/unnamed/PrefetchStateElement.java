package unnamed;

/**
 * Both equals and hashCode depend only on prefetchState, so two elements with equal state count as
 * the same.
 */
final class PrefetchStateElement extends ModifierElementBase {
   public final iy0 prefetchState;

   public PrefetchStateElement(iy0 prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrefetchStateElement)) {
         return false;
      } else if(!js0.p(this.prefetchState, ((PrefetchStateElement)other).prefetchState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final xb1 f() {
      bm2 node = new bm2();
      node.r = this.prefetchState;
      return node;
   }

   @Override
   public final void g(xb1 node) {
      ((bm2)node).r = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
   }
}
