// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface MotionDurationScales {
    /** The motion duration scale of a coroutine context (ProgressLambda; compile-level). */
    static float scaleOf(Object context) {
        throw new UnsupportedOperationException();
    }

    public static void w(Object setter, Object composer, Object value) {
        NodeSetters.set(setter, composer, value);
    }

    /** The tail of a key-hash update; the setter call before it did the work. */
    public static void t(Object composer) {
    }
}
