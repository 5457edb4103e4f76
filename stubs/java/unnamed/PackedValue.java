// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PackedValue {
    /** The type bits of a TextUnit. */
    public static long unitOf(long unit) {
        return unit & 0xff00000000L;
    }

    public static float rawValueOf(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
