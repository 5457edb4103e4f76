/*
 * Runs each fraction through the shared SmoothingState transform and sets its positive and
 * negative flags from the result.
 */
package unnamed;

public final class FloatSanitizer implements DeltaScope {
    public final SmoothingState state;

    public FloatSanitizer(SmoothingState state) {
        this.state = state;
    }

    @Override
    public final float consume(float fraction) {
        // NaN returns 0 without calling the transform, so both flags keep their previous values.
        if (Float.isNaN(fraction)) {
            return 0.0f;
        }
        SmoothingState state = this.state;
        float value = ((Number) state.transform.invoke(fraction)).floatValue();
        state.isPositive.setValue(value > 0.0f);
        state.isNegative.setValue(value < 0.0f);
        return value;
    }
}
