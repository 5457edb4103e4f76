// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposableUtils {
    static <R> R composableLambda(int p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static void renderDetails(Object p0, boolean p1, Object p2, Object p3, int p4) {
        throw new UnsupportedOperationException();
    }
}
