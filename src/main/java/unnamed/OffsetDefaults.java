package unnamed;

public abstract class OffsetDefaults {

    public static final PointSpec start = new PointSpec(3, null, (byte) 0);
    public static final PointSpec end = new PointSpec(3, null, (byte) 1);

    public static final long sanitizeOffset(long offset) {
        float x = Float.isNaN(LongResult.getX(offset)) ? 0.0f : LongResult.getX(offset);
        float y = Float.isNaN(LongResult.getY(offset)) ? 0.0f : LongResult.getY(offset);
        return OffsetMath.pack(x, y);
    }
}
