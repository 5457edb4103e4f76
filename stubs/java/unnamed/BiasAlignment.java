// Stand-in for the Compose UI: an alignment by bias (-1 start, 0 center, 1 end) on one or both axes.
package unnamed;

public final class BiasAlignment implements Alignment, HorizontalAlignment, VerticalAlignment, ColumnAlignment, RowAlignmentValue, AlignmentValue, PolicyKey, OffsetMapper {
    public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TopCenter = new BiasAlignment(0f, -1f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1f, -1f);
    public static final BiasAlignment CenterStart = new BiasAlignment(-1f, 0f);
    public static final BiasAlignment Center = new BiasAlignment(0f, 0f);
    public static final BiasAlignment CenterEnd = new BiasAlignment(1f, 0f);
    public static final BiasAlignment BottomStart = new BiasAlignment(-1f, 1f);
    public static final BiasAlignment BottomCenter = new BiasAlignment(0f, 1f);
    public static final BiasAlignment BottomEnd = new BiasAlignment(1f, 1f);
    /** One-axis alignments: a Column's horizontal one (start, center, end), a Row's vertical one (top, center, bottom). */
    public static final BiasAlignment Start = CenterStart, CenterHorizontally = Center, End = CenterEnd;
    public static final BiasAlignment Top = TopCenter, CenterVertically = Center, Bottom = BottomCenter;

    public final float horizontal;
    public final float vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    /** Offset of a child of size within space on the axis of bias; RTL mirrors the horizontal bias. */
    public static int align(float bias, int size, int space, boolean rtl) {
        float b = rtl ? -bias : bias;
        return Math.round((space - size) / 2f * (1 + b));
    }

    public int alignX(int size, int space, ActionOptions direction) {
        return align(horizontal, size, space, direction == ActionOptions.Rtl);
    }

    /** A one-axis alignment's offset of size in space (horizontal bias first, mirrored in RTL). */
    @Override
    public int mapOffset(int size, int space, ActionOptions direction) {
        return align(horizontal != 0 || vertical == 0 ? horizontal : vertical, size, space, direction == ActionOptions.Rtl);
    }

    /** A vertical alignment's offset of size in space. */
    public int align(int size, int space) {
        return alignY(size, space);
    }

    public int alignY(int size, int space) {
        return align(vertical, size, space, false);
    }

    /** Packed IntOffset: x in the high 32 bits, y in the low. */
    public long align(long size, long space, ActionOptions direction) {
        int x = alignX((int) (size >> 32), (int) (space >> 32), direction);
        int y = alignY((int) size, (int) space);
        return (long) x << 32 | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && ((BiasAlignment) o).horizontal == horizontal && ((BiasAlignment) o).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontal) * 31 + Float.hashCode(vertical);
    }
}
