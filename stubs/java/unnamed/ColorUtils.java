// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorUtils {
    static <R> R argbFromXyz(float p0, float p1, float p2) {
        throw new UnsupportedOperationException();
    }

    static boolean colorEquals(long p0, long p1) {
        throw new UnsupportedOperationException();
    }

    static boolean isEqual(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static boolean equal(long p0, long p1) {
        throw new UnsupportedOperationException();
    }

    static boolean sameValue(long p0, long p1) {
        throw new UnsupportedOperationException();
    }
}
