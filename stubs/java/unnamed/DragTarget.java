// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DragTarget {
    default void onDragCancelled(Object p0) {
        throw new UnsupportedOperationException();
    }

    default void onDragEnded(Object p0) {
        throw new UnsupportedOperationException();
    }
}
