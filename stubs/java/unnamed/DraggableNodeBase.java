// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public abstract class DraggableNodeBase {
    public ScrollOrientation orientation;

    public boolean reverseDirection() {
        throw new UnsupportedOperationException();
    }

    public Object onDragStopped(float amount, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
