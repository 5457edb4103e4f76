// Stand-in for the Compose UI: a name of the measure scope (MeasureScope): V rounds dp to px, j0 and U lay out.
package unnamed;

public interface MeasureScopeShorthand extends MeasureScope {
    default int V(float dp) {
        return roundToPx(dp);
    }

    default MeasureOutcome j0(int width, int height, Object alignmentLines, Object placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }

    /** layout with rulers: the rulers block is not run. */
    default MeasureOutcome U(int width, int height, Object alignmentLines, Object rulers, Object placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
