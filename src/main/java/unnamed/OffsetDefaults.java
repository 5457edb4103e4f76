/*
 * Holds shared start and end point specs, a converter with its threshold, and a helper that
 * replaces NaN offset components with zero.
 */
package unnamed;

public abstract class OffsetDefaults {

    public static final PointSpec start = new PointSpec(3, null, (byte) 0);
    public static final PointSpec end = new PointSpec(3, null, (byte) 1);

    /** The animated color's converter and visibility threshold (SwitchingComposeLambda case 6). */
    public static final ValueConverter CONVERTER = new ValueConverter() {
    };
    public static final long VISIBILITY_THRESHOLD = 0L;

    public static final long sanitizeOffset(long offset) {
        // For example, an offset of (NaN, 4) becomes (0, 4), while components that are not NaN
        // pass through unchanged.
        float x = Float.isNaN(LongResult.getX(offset)) ? 0.0f : LongResult.getX(offset);
        float y = Float.isNaN(LongResult.getY(offset)) ? 0.0f : LongResult.getY(offset);
        return OffsetMath.pack(x, y);
    }
}
