// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class CleanupBlock implements Action2 {
    public CleanupBlock(ReadyCheck check, Continuation continuation, byte kind) {
    }

    @Override
    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
