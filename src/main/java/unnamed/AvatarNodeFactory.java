/*
 * Describes an avatar modifier from a selection flag, an interaction source, an expanded flag and
 * an IndicatorStyle. create builds an AvatarNode from these values, and update copies them onto an
 * existing node. Size is not a field: update and hashCode both use the fixed value 160. equals
 * compares the interaction source by reference and the style through ObjectUtils.areEqual.
 */
package unnamed;

public final class AvatarNodeFactory extends ModifierNodeElement {

    public final boolean selected;
    public final Computable interactionSource;
    public final boolean expanded;
    public final IndicatorStyle style;

    public AvatarNodeFactory(boolean selected, Computable interactionSource, boolean expanded, IndicatorStyle style) {
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.expanded = expanded;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof AvatarNodeFactory) {
            AvatarNodeFactory that = (AvatarNodeFactory) other;
            if (this.selected == that.selected && this.expanded == that.expanded && this.interactionSource == that.interactionSource && ObjectUtils.areEqual(this.style, that.style) && FloatUtils.areEqual(160.0f, 160.0f)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final BaseModifier create() {
        return new AvatarNode(this.selected, this.interactionSource, this.expanded, this.style);
    }

    @Override
    public final void update(BaseModifier node) {
        AvatarNode avatarNode = (AvatarNode) node;
        avatarNode.interactionSource = this.interactionSource;
        avatarNode.expanded = this.expanded;
        avatarNode.style = this.style;
        // Size is reset to 160 on every update, whatever the node held before.
        avatarNode.size = 160.0f;
        // A change of selection starts a new coroutine on the node.
        if (avatarNode.selected != this.selected) {
            avatarNode.selected = this.selected;
            // The new selection is stored on the node before the launch. An update that keeps the
            // same selection launches nothing.
            CoroutineLauncher.launch(avatarNode.coroutineScope(), null, null, new NodeCoroutineBlock(avatarNode, null, (byte) 2), 3);
        }
    }

    @Override
    public final int hashCode() {
        // selected and expanded are combined through HashUtils.mix. interactionSource, style and
        // the fixed size are then folded in, each step multiplied by 31.
        return Float.hashCode(160.0f) + ((this.style.hashCode() + ((this.interactionSource.hashCode() + HashUtils.mix(Boolean.hashCode(this.selected) * 31, 31, this.expanded)) * 31)) * 31);
    }

}
