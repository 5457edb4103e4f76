// Stand-in for the Compose foundation: an arrangement of a Row or Column (placement of children along the main axis).
package unnamed;

/**
 * Mode START, END, CENTER, SPACE_BETWEEN, SPACE_AROUND or SPACE_EVENLY; spacing (dp) goes
 * between children (spacedBy). Top and Bottom are START and END of a Column.
 */
public class SpacedArrangement implements RowColumnArrangement, Placement {
    public static final int START = 0, END = 1, CENTER = 2, SPACE_BETWEEN = 3, SPACE_AROUND = 4, SPACE_EVENLY = 5;
    public static final SpacedArrangement Start = new SpacedArrangement(START, 0f);
    public static final SpacedArrangement End = new SpacedArrangement(END, 0f);
    public static final SpacedArrangement Center = new SpacedArrangement(CENTER, 0f);
    public static final SpacedArrangement SpaceBetween = new SpacedArrangement(SPACE_BETWEEN, 0f);
    public static final SpacedArrangement SpaceAround = new SpacedArrangement(SPACE_AROUND, 0f);
    public static final SpacedArrangement SpaceEvenly = new SpacedArrangement(SPACE_EVENLY, 0f);

    final int mode;
    final float spacing;

    SpacedArrangement(int mode, float spacing) {
        this.mode = mode;
        this.spacing = spacing;
    }

    /** spacedBy(spacing, alignment): the alignment lambda is not consulted; children start at the start. */
    public SpacedArrangement(float spacing, Object alignment) {
        this(START, spacing);
    }

    @Override
    public float a() {
        return spacing;
    }

    @Override
    public void d(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] out) {
        // Right-to-left only reverses the order of children here: Start still packs them from
        // offset 0 and End against totalSize, whereas Compose's Start and End swap sides in a
        // right-to-left Row.
        arrange(density, totalSize, sizes, out, layoutDirection == ActionOptions.Rtl);
    }

    @Override
    public void i(DensityScope density, int totalSize, int[] sizes, int[] out) {
        arrange(density, totalSize, sizes, out, false);
    }

    void arrange(DensityScope density, int totalSize, int[] sizes, int[] out, boolean reverse) {
        int gap = Math.round(spacing * density.getDensity());
        int used = 0;
        for (int s : sizes) used += s;
        used += gap * Math.max(0, sizes.length - 1);
        switch (mode) {
            case END:
                place(totalSize - used, gap, sizes, out, reverse);
                break;
            case CENTER:
                ArrangementPlacements.placeCenter(totalSize, sizes, out, reverse);
                break;
            case SPACE_BETWEEN:
                ArrangementPlacements.placeSpaceBetween(totalSize, sizes, out, reverse);
                break;
            case SPACE_EVENLY:
                ArrangementPlacements.placeSpaceEvenly(totalSize, sizes, out, reverse);
                break;
            case SPACE_AROUND:
                ArrangementPlacements.placeSpaceAround(totalSize, sizes, out, reverse);
                break;
            default:
                place(0, gap, sizes, out, reverse);
        }
    }

    static void place(int start, int gap, int[] sizes, int[] out, boolean reverse) {
        int pos = start;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = pos;
            pos += sizes[i] + gap;
        }
    }
}
