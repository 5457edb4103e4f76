// Stand-in for the Compose Material3 layer: a top app bar's title row (inset, alignment, insets, centered title).
package unnamed;

public class RowSpec {
    public float inset;
    public TitleAlignment alignment;
    public LayoutScope layoutScope;
    public boolean centered;

    /** The y of item: centered in the content height, or aligned with the title below the top spacing. */
    public static int resolveOffset(int unused, RowSpec spec, int contentHeight, int topSpacing, LayoutItem title, LayoutItem item) {
        if (spec.centered || title == null) return Math.round((contentHeight - item.height) / 2f);
        return topSpacing + Math.round((title.height - item.height) / 2f);
    }
}
