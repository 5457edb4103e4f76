/*
 * Runs one of three list actions by kind and returns VoidResult.INSTANCE: kind 0 dispatches REMOVE
 * for the item on the owner's structure, kind 1 dispatches EXPAND when the extra item is a show
 * and COLLAPSE otherwise, and other kinds set the extra flag to true before toggling the selection
 * of the Action's id. Owner, item and extra are cast per kind, so mismatched types throw
 * ClassCastException.
 */
package unnamed;

public final class VisibilityAction implements Computable {
   public final byte kind;
   public final Object owner;
   public final Object item;
   public final Object extra;

   public VisibilityAction(Object owner, Object item, Object extra, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
      this.extra = extra;
   }

   @Override
   public final Object compute() {
      byte kind = this.kind;
      VoidResult result = VoidResult.INSTANCE;
      Object item = this.item;
      Object owner = this.owner;
      Object extra = this.extra;
      switch (kind) {
         case 0:
            ((MediaActions)owner).structure.dispatch((LibraryItem)item, ActionType.REMOVE, (LibraryItem)extra);
            return result;
         case 1:
            ComposableFunction hoster = ((MediaActions)owner).structure;
            LibraryItem target = (LibraryItem)item;
            LibraryItem other = (LibraryItem)extra;
            ActionType actionType = other.kind == MediaType.SHOW ? ActionType.EXPAND : ActionType.COLLAPSE;
            hoster.dispatch(target, actionType, other);
            return result;
         default:
            ((ModifierResolver)extra).setValue(Boolean.TRUE);
            ((PagedStateHolder)owner).toggleSelection(((Action)item).id);
            return result;
      }
   }
}
