// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutMeasurer {
    default MeasureOutcome measure(MeasureContext p0, MeasurableChild p1, long p2) {
        throw new UnsupportedOperationException();
    }
}
