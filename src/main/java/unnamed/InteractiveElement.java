/*
 * Describes a clickable modifier by six values: create builds a BooleanPropertyNode from them, and
 * update pushes them into an existing node, passing the same fixed false and null arguments as
 * create so a created node and an updated one match. equals and hashCode cover the same six
 * fields, with role hashed through its id.
 */
package unnamed;

final class InteractiveElement extends ModifierNodeElement {
   public final boolean enabled;
   public final InteractionEmitter source;
   public final PressIndication indication;
   public final boolean focusable;
   public final ElementRole role;
   public final Computable onClick;

   public InteractiveElement(
      boolean enabled, InteractionEmitter source, PressIndication indication, boolean focusable, ElementRole role, Computable onClick
   ) {
      this.enabled = enabled;
      this.source = source;
      this.indication = indication;
      this.focusable = focusable;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && InteractiveElement.class == other.getClass()) {
            InteractiveElement element = (InteractiveElement)other;
            // onClick is compared by identity while the other references use Intrinsics.areEqual. A
            // new onClick instance therefore always counts as a change.
            if (this.enabled != element.enabled
               || !kotlin.jvm.internal.Intrinsics.areEqual(this.source, element.source)
               || !kotlin.jvm.internal.Intrinsics.areEqual(this.indication, element.indication)
               || this.focusable != element.focusable
               || !kotlin.jvm.internal.Intrinsics.areEqual(this.role, element.role)
               || this.onClick != element.onClick) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final BaseModifier create() {
      BooleanPropertyNode node = new BooleanPropertyNode(
         this.source, this.indication, false, this.focusable, null, this.role, this.onClick
      );
      // enabled is not a constructor argument, so it is assigned right after construction.
      node.enabled = this.enabled;
      return node;
   }

   @Override
   public final void update(BaseModifier modifier) {
      BooleanPropertyNode node = (BooleanPropertyNode)modifier;
      // Invalidation happens only when enabled actually flips; the other values go through
      // updateFrom on every call.
      if (node.enabled != this.enabled) {
         node.enabled = this.enabled;
         SizeUtils.invalidate(node);
      }

      node.updateFrom(this.source, this.indication, false, this.focusable, null, this.role, this.onClick);
   }

   @Override
   public final int hashCode() {
      int hash = Boolean.hashCode(this.enabled) * 31;
      InteractionEmitter source = this.source;
      hash = (hash + (source != null ? source.hashCode() : 0)) * 31;
      PressIndication indication = this.indication;
      // The inner combineHash folds in a constant false and the outer one focusable, each with 31
      // as its second argument.
      hash = HashUtils.combineHash(
         HashUtils.combineHash((hash + (indication != null ? indication.hashCode() : 0)) * 31, 31, false), 31, this.focusable
      );
      ElementRole role = this.role;
      hash = (hash + (role != null ? Integer.hashCode(role.id) : 0)) * 31;
      // onClick is hashed without a null check, so a null onClick makes hashCode throw
      // NullPointerException.
      return this.onClick.hashCode() + hash;
   }
}
