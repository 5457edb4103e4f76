// Stand-in for the Compose UI: a measure policy, measuring a node's children and placing them.
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    Placeable measure(FlowCollector scope, List measurables, long constraints);
}
