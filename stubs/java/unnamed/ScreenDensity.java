// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ScreenDensity {
    default <R> R dpToPx(float p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R dpSizeToPx(long p0) {
        throw new UnsupportedOperationException();
    }
}
