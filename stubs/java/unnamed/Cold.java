// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Cold {
    public static Callback composableLambda(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }
}
