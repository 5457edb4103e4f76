// Stand-in for the Compose animation layer: a float decay/animation spec; animations jump to their end here.
package unnamed;

public interface me {
    default long e(float initialVelocity) {
        return 0L;
    }

    default float f() {
        return 0f;
    }

    default float g(float initialValue, float initialVelocity) {
        return initialValue;
    }

    default float j(float initialVelocity, long playTimeNanos) {
        return 0f;
    }

    default float m(float initialValue, float initialVelocity, long playTimeNanos) {
        return initialValue;
    }
}
