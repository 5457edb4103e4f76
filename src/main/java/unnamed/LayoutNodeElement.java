/*
 * Describes a LayoutNode's settings as a comparable modifier element. create builds a fresh node
 * from the stored values, update pushes them into an existing node, and equals and hashCode let
 * callers tell whether the settings changed. create and update pass the same false and null for
 * two node arguments, so a created node and an updated one end in matching state.
 */
package unnamed;

final class LayoutNodeElement extends ModifierNodeElement {
   public final NodeType type;
   public final InteractionSource parent;
   public final Indication layout;
   public final boolean enabled;
   public final Role config;
   public final Computable content;

   public LayoutNodeElement(NodeType type, InteractionSource parent, Indication layout, boolean enabled, Role config, Computable content) {
      this.type = type;
      this.parent = parent;
      this.layout = layout;
      this.enabled = enabled;
      this.config = config;
      this.content = content;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other != null && LayoutNodeElement.class == other.getClass()) {
            LayoutNodeElement that = (LayoutNodeElement)other;
            // type and content are compared by reference, parent and layout through
            // ObjectUtils.equal, and config with equals, so config must not be null here.
            if(this.type != that.type || !ObjectUtils.equal(this.parent, that.parent) || !ObjectUtils.equal(this.layout, that.layout) || this.enabled != that.enabled || !this.config.equals(that.config) || this.content != that.content) {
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
      Computable content = this.content;
      InteractionSource parent = this.parent;
      Indication layout = this.layout;
      boolean enabled = this.enabled;
      Role config = this.config;
      LayoutNode node = new LayoutNode(parent, layout, false, enabled, null, config, content);
      node.type = this.type;
      return node;
   }

   @Override
   public final void update(BaseModifier modifier) {
      LayoutNode node = (LayoutNode)modifier;
      NodeType current = node.type;
      NodeType type = this.type;
      // markDirty runs only when the type actually changes, while updateFrom still runs every time
      // with all the other values.
      if(current != type) {
         node.type = type;
         SizeUtils.markDirty(node);
      }

      Computable content = this.content;
      InteractionSource parent = this.parent;
      Indication layout = this.layout;
      boolean enabled = this.enabled;
      Role config = this.config;
      node.updateFrom(parent, layout, false, enabled, null, config, content);
   }

   @Override
   public final int hashCode() {
      // type, config and content are dereferenced directly, so they must be non-null; a null
      // parent or layout counts as 0.
      int typeHash = this.type.hashCode() * 31;
      InteractionSource parent = this.parent;
      int layoutHash = 0;
      int parentHash;
      if(parent != null) {
         parentHash = parent.hashCode();
      } else {
         parentHash = 0;
      }

      parentHash = (typeHash + parentHash) * 31;
      Indication layout = this.layout;
      if(layout != null) {
         layoutHash = layout.hashCode();
      }

      return this.content.hashCode() + StringFormatter.mix(this.config.value, HashUtils.combine(HashUtils.combine((parentHash + layoutHash) * 31, 31, false), 31, this.enabled), 31);
   }
}
