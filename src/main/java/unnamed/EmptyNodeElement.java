/*
 * Modifier element whose f creates an EmptyElementNode with its t field cleared. g hands any
 * delegate held in t to S0 and then clears t. All instances are equal to each other and share hash
 * code 0, so any two of them compare as interchangeable.
 */
package unnamed;

final class EmptyNodeElement extends ModifierElementBase {
    public EmptyNodeElement() {
        super();
    }

    @Override
    public final ModifierNodeBase f() {
        EmptyElementNode node = new EmptyElementNode();
        node.t = null;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this || other instanceof EmptyNodeElement;
    }

    @Override
    public final void g(ModifierNodeBase target) {
        EmptyElementNode node = (EmptyElementNode) target;
        DelegatableNode delegate = node.t;
        // S0 is called only when a delegate is present, and it receives that delegate before t is
        // reset to null.
        if (delegate != null) {
            node.S0(delegate);
        }

        node.t = null;
        node.t = null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
