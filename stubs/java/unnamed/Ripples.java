// Stand-in for Compose UI: columnMeasurePolicy(verticalArrangement, horizontalAlignment) under this name.
package unnamed;

public interface Ripples {
    static Object create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicy.of(false, arrangement, alignment);
    }
}
