// Stand-in for the Compose Material3 SegmentedButtonDefaults: the shape of the segment at an index of a two-segment row.
package unnamed;

public final class IconDefaults {
    public static final IconDefaults INSTANCE = new IconDefaults();

    private IconDefaults() {
    }

    /** itemShape(index, 2): the first segment rounds its start, the second its end. */
    public static Target rememberTarget(int index, Object composer) {
        Shape s = index == 0 ? Shape.rounded(-50f, 0f, 0f, -50f) : Shape.rounded(0f, -50f, -50f, 0f);
        return s::outline;
    }
}
