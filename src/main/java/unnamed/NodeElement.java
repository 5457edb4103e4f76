/*
 * Describes the configuration of a modifier node. create builds a fresh Node holding all eight
 * values, and update pushes them into an existing Node through apply. equals and hashCode cover
 * the same fields, so two elements with equal configuration compare and hash alike.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
   public final Owner shape;
   public final Layout layout;
   public final boolean enabled;
   public final FlingBehavior color;
   public final InteractionSource border;
   public final CoroutineScope gesture;
   public final boolean clipped;
   public final PaddingValues padding;

    public NodeElement(
       PaddingValues padding,
       CoroutineScope gesture,
       FlingBehavior color,
       InteractionSource border,
       Layout layout,
       Owner shape,
       boolean enabled,
       boolean clipped
   ) {
      this.shape = shape;
      this.layout = layout;
      this.enabled = enabled;
      this.color = color;
      this.border = border;
      this.gesture = gesture;
      this.clipped = clipped;
      this.padding = padding;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NodeElement.class == other.getClass()) {
         NodeElement element = (NodeElement)other;
          // layout is compared by identity and shape by equals, so shape must be non-null; the
          // four nullable fields go through ObjectUtils.equal.
          return this.shape.equals(element.shape) && this.layout == element.layout && this.enabled == element.enabled && ObjectUtils.equal(this.color, element.color) && ObjectUtils.equal(this.border, element.border) && ObjectUtils.equal(this.gesture, element.gesture) && this.clipped == element.clipped && ObjectUtils.equal(this.padding, element.padding);
      } else {
         return false;
      }
   }

   @Override
    public BaseModifier create() {
      Node node = new Node();
      node.shape = this.shape;
      node.layout = this.layout;
      node.enabled = this.enabled;
      node.color = this.color;
      node.border = this.border;
      node.gesture = this.gesture;
      node.clipped = this.clipped;
      node.padding = this.padding;
      return node;
   }

   @Override
   public void update(BaseModifier modifier) {
      Node node = (Node)modifier;
      // apply takes its values in a different order from the fields (padding first, enabled last),
      // so any change to its signature must keep this mapping.
      node.apply(this.padding, this.gesture, this.color, this.border, this.layout, this.shape, this.clipped, this.enabled);
   }

   public int hashCode() {
      int result = this.shape.hashCode() * 31;
      // A constant false is folded in after enabled; it shifts every hash by the same amount.
      result = HashUtils.combine(HashUtils.combine((this.layout.hashCode() + result) * 31, 31, this.enabled), 31, false);
      FlingBehavior color = this.color;
      int colorHash;
      if (color != null) {
         colorHash = color.hashCode();
      } else {
         colorHash = 0;
      }

      result = (result + colorHash) * 31;
      InteractionSource border = this.border;
      int borderHash;
      if (border != null) {
         borderHash = border.hashCode();
      } else {
         borderHash = 0;
      }

      result = (result + borderHash) * 31;
      CoroutineScope gesture = this.gesture;
      int gestureHash;
      if (gesture != null) {
         gestureHash = gesture.hashCode();
      } else {
         gestureHash = 0;
      }

      result = HashUtils.combine((result + gestureHash) * 31, 31, this.clipped);
      PaddingValues padding = this.padding;
      int paddingHash;
      if (padding != null) {
         paddingHash = padding.hashCode();
      } else {
         paddingHash = 0;
      }

      return result + paddingHash;
   }
}
