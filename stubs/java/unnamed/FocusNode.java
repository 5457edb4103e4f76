// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class FocusNode {
    public NodeState node;

    public FocusNode() {
    }

    public <R> R getFocusState() {
        throw new UnsupportedOperationException();
    }

    public <R> R computeBounds(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R requestFocus(int p0) {
        throw new UnsupportedOperationException();
    }

    /** The modifier node behind a focus target, as FocusBoundsProvider reads it. */
    public static class NodeState {
        public boolean enabled;
    }
}
