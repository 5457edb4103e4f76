// Stand-in for the Compose UI: a layout modifier measuring one child (HorizontalScrollModifier implements it).
package unnamed;

public interface LayoutMeasurer {
    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);
}
