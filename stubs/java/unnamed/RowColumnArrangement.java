// Stand-in for the Compose UI: an arrangement of a Row (d) or Column (i); a is its spacing in dp.
package unnamed;

public interface RowColumnArrangement extends Arrangement, HorizontalArrangement {
    default float a() {
        return 0f;
    }

    void d(DensityScope density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    void i(DensityScope density, int totalSize, int[] sizes, int[] outPositions);
}
