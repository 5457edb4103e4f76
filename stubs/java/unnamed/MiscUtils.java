// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface MiscUtils {
    public static Callback composableLambda(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    static <R> R readBytes(Object p0, long p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
