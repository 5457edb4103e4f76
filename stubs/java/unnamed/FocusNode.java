// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class FocusNode {
    public Object node;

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
}
