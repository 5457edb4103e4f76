// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SpValidator {
    public static boolean isSpUnit(long type, long sp) {
        return type == sp;
    }

    /** The unit type of a packed TextUnit. */
    public static long typeOf(long unit) {
        return unit & 0xFF00000000L;
    }

    /** The value of a packed TextUnit. */
    public static float valueOf(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
    }
}
