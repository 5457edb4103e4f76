// Stand-in for the Compose runtime/UI: the node of EmptyNodeElement (compile-level; members no job reaches throw).
package unnamed;

public class EmptyElementNode extends ModifierNodeBase {
    public DelegatableNode t;

    public EmptyElementNode() {
    }

    public void S0(Object p0) {
        throw new UnsupportedOperationException();
    }
}
