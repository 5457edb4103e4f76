// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LayoutState {
    public Bounds bounds;

    public LookaheadPass measurePass;

    public LookaheadPass lookaheadPass;

    public LayoutState() {
    }

    public <R> R updateOrigin(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R updateBounds(Object p0, int p1, int p2, boolean p3, Object p4, int p5) {
        throw new UnsupportedOperationException();
    }

    public void applyUpdate(boolean p0, boolean p1, boolean p2, Object p3) {
        throw new UnsupportedOperationException();
    }

    public <R> R resolveSnapshot(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
