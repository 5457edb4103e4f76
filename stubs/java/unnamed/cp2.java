// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class cp2 {
    private cp2() {
    }

    public static long f(float factor, long velocity) {
        throw new UnsupportedOperationException();
    }

    public static float c(long velocity) {
        throw new UnsupportedOperationException();
    }

    public static float b(long velocity) {
        throw new UnsupportedOperationException();
    }
}
