// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface OffsetUtils {
    public static float xOf(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float yOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static long halfOf(long packed) {
        return CanvasDrawScope.pack(xOf(packed) / 2, yOf(packed) / 2);
    }
}
