// Stand-in for the Compose UI: the measure scope of a NodeView pass.
package unnamed;

public final class MeasureScopeImpl implements FlowCollector, MeasureContext, LayoutScope, LayoutReceiver, MeasureScopeShorthand, DensityScope {
    final float density;
    final float fontScale;
    final ActionOptions direction;

    public MeasureScopeImpl(float density, float fontScale, ActionOptions direction) {
        this.density = density;
        this.fontScale = fontScale;
        this.direction = direction;
    }

    public MeasureScopeImpl(MeasureScope scope, ActionOptions direction) {
        this(scope.getDensity(), scope.getFontScale(), direction);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public ActionOptions getLayoutDirection() {
        return direction;
    }

    @Override
    public MeasureOutcome layout(int width, int height, Object alignmentLines, Object placementBlock) {
        // alignmentLines is ignored here, whereas Compose's MeasureScope.layout keeps the given
        // alignment lines in its result.
        return Placeable.result(width, height, placementBlock);
    }
}
