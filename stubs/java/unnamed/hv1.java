// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class hv1 {
    public static final hv1 e = null;

    public hv1(float p0, float p1, float p2, float p3) {
    }

    public <R> R j(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R translate(Object p0) {
        throw new UnsupportedOperationException();
    }
}
