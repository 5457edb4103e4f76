// Stand-in for the Compose UI: TextUnit packing (float bits low, unit type in bits 32..: 1 = sp, 2 = em) and font weights.
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0L;
    public static final long SP = 1L << 32;
    public static final long EM = 2L << 32;

    private TextUnits() {
    }

    public static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xff00000000L) == SP;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    /** A weight given as a number or as an object with an int weight field; 0 = unspecified. */
    public static int weightOf(Object weight) {
        if (weight instanceof Number) return ((Number) weight).intValue();
        if (weight == null) return 0;
        try {
            return weight.getClass().getField("weight").getInt(weight);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
