// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LongResult {
    /** A packed velocity (x in the high, y in the low 32 bits), as ConditionalSource returns it. */
    public final long value;

    public LongResult(long value) {
        this.value = value;
    }

    /** a - b, component by component. */
    public static long subtract(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
