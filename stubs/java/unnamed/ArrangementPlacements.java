// Stand-in for the Compose foundation: the placements of arrangements (center, space-between, space-evenly, space-around) and two presets.
package unnamed;

public final class ArrangementPlacements {
    /** Row's default arrangement (start) and Column's (top). */
    public static final SpacedArrangement start = SpacedArrangement.Start;
    /**
     * One object serves as both presets, whereas Compose's Arrangement.Top and Arrangement.Start
     * are distinct objects.
     */
    public static final SpacedArrangement top = SpacedArrangement.Start;

    private ArrangementPlacements() {
    }

    private static int sum(int[] sizes) {
        int s = 0;
        for (int x : sizes) s += x;
        return s;
    }

    private static void place(float start, float gap, int[] sizes, int[] out, boolean reverse) {
        float pos = start;
        for (int k = 0; k < sizes.length; k++) {
            int i = reverse ? sizes.length - 1 - k : k;
            out[i] = Math.round(pos);
            pos += sizes[i] + gap;
        }
    }

    public static void placeCenter(int total, int[] sizes, int[] out, boolean reverse) {
        place((total - sum(sizes)) / 2f, 0, sizes, out, reverse);
    }

    public static void placeSpaceBetween(int total, int[] sizes, int[] out, boolean reverse) {
        float gap = sizes.length > 1 ? (total - sum(sizes)) / (float) (sizes.length - 1) : 0;
        place(0, gap, sizes, out, reverse);
    }

    public static void placeSpaceEvenly(int total, int[] sizes, int[] out, boolean reverse) {
        float gap = (total - sum(sizes)) / (float) (sizes.length + 1);
        place(gap, gap, sizes, out, reverse);
    }

    public static void placeSpaceAround(int total, int[] sizes, int[] out, boolean reverse) {
        float gap = sizes.length > 0 ? (total - sum(sizes)) / (float) sizes.length : 0;
        place(gap / 2, gap, sizes, out, reverse);
    }
}
