// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DragEndAction {
    public DragEndAction(Object p0, byte p1) {
    }

    public <R> R traverse(Object p0) {
        throw new UnsupportedOperationException();
    }
}
