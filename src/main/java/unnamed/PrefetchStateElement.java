/*
 * A modifier element that carries a LazyPrefetchState into a PrefetchStateNode: f creates the node
 * with the state, and g puts the current state on an existing node.
 */
package unnamed;

final class PrefetchStateElement extends ModifierElementBase {
   public final LazyPrefetchState prefetchState;

   public PrefetchStateElement(LazyPrefetchState prefetchState) {
      this.prefetchState = prefetchState;
   }

   /**
    * equals and hashCode both depend only on prefetchState, so two elements with the same state
    * compare equal and hash alike.
    */
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PrefetchStateElement)) {
         return false;
      } else if(!CommonHelpers.areEqual(this.prefetchState, ((PrefetchStateElement)other).prefetchState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final ModifierNodeBase f() {
      PrefetchStateNode node = new PrefetchStateNode();
      node.r = this.prefetchState;
      return node;
   }

   @Override
   public final void g(ModifierNodeBase node) {
      ((PrefetchStateNode)node).r = this.prefetchState;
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
