/*
 * Describes a modifier that carries two Action2 callbacks. create builds a new ActionPairNode
 * holding both, and update writes them onto an existing node. equals compares the two actions by
 * reference, and hashCode combines them.
 */
package unnamed;

final class ActionPairElement extends ModifierNodeElement {

    public final Action2 leading;
    public final Action2 trailing;

    public ActionPairElement(Action2 leading, Action2 trailing) {
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionPairElement)) return false;
        ActionPairElement that = (ActionPairElement) other;
        // Actions are compared by reference, so a new but equivalent callback instance counts as a
        // change.
        if (this.leading != that.leading) return false;
        return this.trailing == that.trailing;
    }

    @Override
    public final BaseModifier create() {
        ActionPairNode node = new ActionPairNode();
        node.leading = this.leading;
        node.trailing = this.trailing;
        return node;
    }

    @Override
    public final void update(BaseModifier node) {
        ActionPairNode pairNode = (ActionPairNode) node;
        pairNode.leading = this.leading;
        pairNode.trailing = this.trailing;
    }

    @Override
    public final int hashCode() {
        Action2 action2 = this.leading;
        // A null action hashes as 0, and the first hash is multiplied by 31. Identical references
        // always give the same hash, so this agrees with equals.
        int result = (action2 != null ? action2.hashCode() : 0) * 31;
        Action2 action22 = this.trailing;
        return result + (action22 != null ? action22.hashCode() : 0);
    }

}
