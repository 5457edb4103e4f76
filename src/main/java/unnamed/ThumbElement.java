/*
 * Modifier element that carries an interaction source, a checked flag and an animation spec to a
 * ThumbState node. create builds a fresh node with NaN initial size and offset, and update copies
 * the three values onto an existing node.
 */
package unnamed;

final class ThumbElement extends ModifierNodeElement {
  public final SheetDetent animationSpec;

  public final boolean checked;

  public final InteractionTracker interactionSource;

  public ThumbElement(InteractionTracker interactionSource, boolean checked, SheetDetent animationSpec) {
    this.interactionSource = interactionSource;
    this.checked = checked;
    this.animationSpec = animationSpec;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ThumbElement)) return false;
    ThumbElement thumbElement = (ThumbElement) o;
    if (!ObjectUtils.areEqual(interactionSource, thumbElement.interactionSource)) return false;
    if (checked != thumbElement.checked) return false;
    return animationSpec.equals(thumbElement.animationSpec);
  }

  @Override
  public final BaseModifier create() {
    ThumbState node = new ThumbState();
    node.interactionSource = interactionSource;
    node.checked = checked;
    node.animationSpec = animationSpec;
    // NaN marks the initial offset and size as not yet known. update creates each animatable only
    // after its initial value becomes a real number.
    node.initialOffset = Float.NaN;
    node.initialSize = Float.NaN;
    return node;
  }

  @Override
  public final int hashCode() {
    // Mixes the source's hash and the checked flag through HashUtils with multiplier 31, then adds
    // the spec's hash, covering the same three fields that equals compares.
    int result = HashUtils.hashBoolean(interactionSource.hashCode() * 31, 31, checked);
    return animationSpec.hashCode() + result;
  }

  @Override
  public final void update(BaseModifier node) {
    ThumbState thumbState = (ThumbState) node;
    thumbState.interactionSource = interactionSource;
    // Measurement is invalidated only when checked actually flips, and the comparison runs before
    // the new value is written.
    if (thumbState.checked != checked) {
      CacheControl.invalidateMeasurement(thumbState);
    }
    thumbState.checked = checked;
    thumbState.animationSpec = animationSpec;
    // Each animatable is created at most once: an existing one is kept, and a NaN initial value
    // leaves the field null.
    if (thumbState.sizeAnimation == null && !Float.isNaN(thumbState.initialSize)) {
      thumbState.sizeAnimation = Geometry.animatableOf(thumbState.initialSize);
    }
    if (thumbState.offsetAnimation == null && !Float.isNaN(thumbState.initialOffset)) {
      thumbState.offsetAnimation = Geometry.animatableOf(thumbState.initialOffset);
    }
  }

  @Override
  public final String toString() {
    return "ThumbElement(interactionSource="
        + interactionSource
        + ", checked="
        + checked
        + ", animationSpec="
        + animationSpec
        + ")";
  }
}
