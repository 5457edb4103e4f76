// Stand-in for the Compose animation layer: a float decay/animation spec; animations jump to their end here.
package unnamed;

public interface FloatDecayAnimationSpec {
    default long getDurationNanos(float initialVelocity) {
        return 0L;
    }

    default float getAbsVelocityThreshold() {
        return 0f;
    }

    default float getTargetValue(float initialValue, float initialVelocity) {
        return initialValue;
    }

    default float getVelocityFromNanos(float initialVelocity, long playTimeNanos) {
        return 0f;
    }

    default float getValueFromNanos(float initialValue, float initialVelocity, long playTimeNanos) {
        return initialValue;
    }
}
