// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DragSession {
    public Object startTime;

    public DragSession() {
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public void onDragLocation(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R onDrop() {
        throw new UnsupportedOperationException();
    }

    public void onDragEnded() {
        throw new UnsupportedOperationException();
    }

    public void onDragExited() {
        throw new UnsupportedOperationException();
    }
}
