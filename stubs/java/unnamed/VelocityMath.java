// Stand-in for the Compose runtime/UI: velocity math (compile-level; members no job reaches throw).
package unnamed;

public final class VelocityMath {
    private VelocityMath() {
    }

    public static long times(float factor, long velocity) {
        throw new UnsupportedOperationException();
    }

    public static float y(long velocity) {
        throw new UnsupportedOperationException();
    }

    public static float x(long velocity) {
        throw new UnsupportedOperationException();
    }
}
