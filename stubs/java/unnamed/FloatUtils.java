// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface FloatUtils {
    static boolean dpEquals(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    static <R> R dpToString(float p0) {
        throw new UnsupportedOperationException();
    }

    static boolean equal(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    static boolean areEqual(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    static boolean isEqual(float p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
