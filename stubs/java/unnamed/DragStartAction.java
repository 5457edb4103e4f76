// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DragStartAction {
    public DragStartAction(Object p0, Object p1, Object p2) {
    }

    public <R> R traverse(Object p0) {
        throw new UnsupportedOperationException();
    }
}
