// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FontScaleConverter {
    default float convertDpToSp(float p0) {
        throw new UnsupportedOperationException();
    }

    default float convertSpToDp(float p0) {
        throw new UnsupportedOperationException();
    }
}
