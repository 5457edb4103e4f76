// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ComposerKt {
    static void composeRuntimeError(Object p0) {
        throw new UnsupportedOperationException();
    }
}
