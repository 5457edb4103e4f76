// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface MotionDurationScales {
    /** The motion duration scale of a coroutine context (ProgressLambda; compile-level). */
    static float scaleOf(Object context) {
        throw new UnsupportedOperationException();
    }
}
