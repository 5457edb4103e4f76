// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ContentLambdas {
    public static Callback remember(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }
}
