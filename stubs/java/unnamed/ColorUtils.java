// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ColorUtils {
    /** An ARGB int from CIE XYZ (D65, 0..100). */
    public static int argbFromXyz(float x, float y, float z) {
        float r = (3.2413774f * x - 1.5376652f * y - 0.49885366f * z) / 100f;
        float g = (-0.9691453f * x + 1.8758854f * y + 0.041556f * z) / 100f;
        float b = (0.0556f * x - 0.2040f * y + 1.0572f * z) / 100f;
        return 0xff000000 | delinearized(r) << 16 | delinearized(g) << 8 | delinearized(b);
    }

    private static int delinearized(float c) {
        float v = c <= 0.0031308f ? c * 12.92f : (float) (1.055 * Math.pow(c, 1 / 2.4) - 0.055);
        return Math.max(0, Math.min(255, Math.round(v * 255)));
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }
}
