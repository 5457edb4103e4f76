// Stand-in for the Compose UI's packed offset helpers.
package unnamed;

public class PositionMath {
    public static boolean equal(long a, long b) { return a == b; }
    public static String format(long p) { return "Offset(" + Float.intBitsToFloat((int) (p >> 32)) + ", " + Float.intBitsToFloat((int) p) + ")"; }
}
