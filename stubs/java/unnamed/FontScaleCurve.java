// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FontScaleCurve {
    default <R> R toDp(Object p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R toSp(float p0) {
        throw new UnsupportedOperationException();
    }
}
