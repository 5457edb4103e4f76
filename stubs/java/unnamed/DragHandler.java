// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DragHandler {
    default boolean onDrag(android.view.View p0, android.view.DragEvent p1) {
        throw new UnsupportedOperationException();
    }
}
