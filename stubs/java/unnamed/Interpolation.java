// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Interpolation {
    static <R> R lerpInt(float p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R lerp(float p0, Object p1, float p2) {
        throw new UnsupportedOperationException();
    }
}
