// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class NodeCoordinates {
    public SourceHolder a;

    public NodeCoordinates() {
    }

    public boolean isAttached() {
        throw new UnsupportedOperationException();
    }

    public <R> R toWindow(long p0) {
        throw new UnsupportedOperationException();
    }
}
