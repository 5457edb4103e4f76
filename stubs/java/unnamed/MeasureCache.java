// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class MeasureCache {
    public int offset;

    public MeasureCache() {
    }

    public void move(Object p0) {
        throw new UnsupportedOperationException();
    }

    public int positionOf(Object p0) {
        throw new UnsupportedOperationException();
    }
}
