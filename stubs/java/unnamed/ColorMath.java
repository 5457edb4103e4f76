// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorMath {
    static <R> R withAlpha(float p0, long p1) {
        throw new UnsupportedOperationException();
    }
}
