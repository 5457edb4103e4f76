// Stand-in for the Compose foundation: PaddingValues (dp on each side), as content padding and Modifier.padding(values) take it.
package unnamed;

/**
 * Compose's PaddingValues is an interface resolved per layout direction; this stub keeps four
 * plain floats.
 */
public class PaddingValues {
    public static final PaddingValues ZERO = new PaddingValues(0f, 0f, 0f, 0f);
    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public ModifierElements.Padding element() {
        return new ModifierElements.Padding(start, top, end, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingValues && ((PaddingValues) o).start == start && ((PaddingValues) o).top == top && ((PaddingValues) o).end == end
                && ((PaddingValues) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }
}
