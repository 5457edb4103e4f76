// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LayoutRect {
    public static final LayoutRect ZERO = null;

    public LayoutRect(float p0, float p1, float p2, float p3) {
    }

    public <R> R j(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R translate(Object p0) {
        throw new UnsupportedOperationException();
    }
}
