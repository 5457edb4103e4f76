// Stand-in for the Compose UI: a layout modifier node measuring one measurable (IntrinsicMeasurer extends it).
package unnamed;

public interface MeasureNode {
    Placeable measure(FlowCollector scope, Constraints measurable, long constraints);
}
