// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface os {
    /** materializeModifier: modifiers are plain data here, so it is returned as it is. */
    @SuppressWarnings("unchecked")
    public static <T> T H(Object composer, Object modifier) {
        return (T) (modifier == null ? Modifier.INSTANCE : modifier);
    }

    static <R> R F(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    static void e(Object p0, Object p1, Object p2, Object p3, int p4, int p5, Object p6, Object p7, int p8, int p9) {
        throw new UnsupportedOperationException();
    }

    /** delay(millis). */
    static Object r(long millis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(millis, continuation);
    }

    /** awaitCancellation(). */
    static Object k(Continuation continuation) {
        return kotlinx.coroutines.DelayKt.awaitCancellation(continuation);
    }
}
