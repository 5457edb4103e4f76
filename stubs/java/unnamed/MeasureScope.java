// Stand-in for the Compose UI: the receiver of a measure policy (MeasureScopeImpl), with density and direction.
package unnamed;

public interface MeasureScope {
    float getDensity();

    float getFontScale();

    ActionOptions getLayoutDirection();

    MeasureOutcome layout(int width, int height, Object alignmentLines, Object placementBlock);

    default int roundToPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float getSpacing() {
        return getDensity();
    }
}
