// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposableUtils {
    public static Callback composableLambda(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    static void renderDetails(Object p0, boolean p1, Object p2, Object p3, int p4) {
        throw new UnsupportedOperationException();
    }
}
