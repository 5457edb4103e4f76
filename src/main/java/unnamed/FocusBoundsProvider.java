/*
 * Kind 0 returns the owner's stored coordinates; any other kind computes focus bounds, returning
 * null unless the owner's focus node is enabled and focused.
 */
package unnamed;

public final class FocusBoundsProvider implements Computable {
   public final byte kind;
   public final FocusHolderNode owner;

   public FocusBoundsProvider(FocusHolderNode owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object compute() {
      byte kind = this.kind;
      FocusHolderNode owner = this.owner;
      switch (kind) {
         case 0:
            return owner.coordinates;
         default:
            FocusNode focusNode = owner.focusNode;
            if (focusNode.node.enabled) {
               FocusStatus state = focusNode.getFocusState();
               if (state.isFocused()) {
                  // A captured node measures its own bounds with no reference coordinates;
                  // otherwise the host's focus owner supplies its active node, measured relative
                  // to this node's coordinates, or null when none is active.
                  if (state.isCaptured()) {
                     return focusNode.computeBounds(null);
                  } else {
                     FocusNode active = ((FocusController)((HostView)NodeUtils.findHost(focusNode)).getFocusOwner()).getActiveFocusNode();
                     return active != null ? active.computeBounds(NodeUtils.coordinatesOf(focusNode)) : null;
                  }
               }
            }

            return null;
      }
   }
}
