// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class PositionTask implements SuspendFunction2 {
    public PositionTask(ViewHolderScope scope, long position, ItemHolder holder, PositionAction action, Continuation continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
