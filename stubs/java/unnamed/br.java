// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface br {
    public static Callback Q(int key, Object block, Object composer) {
        return Callback.remember(key, block, composer);
    }

    /** Runs a suspend block (coroutineScope). */
    static Object I(Object block, Continuation continuation) {
        throw new UnsupportedOperationException();
    }
}
