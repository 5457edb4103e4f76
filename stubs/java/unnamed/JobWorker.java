// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class JobWorker implements Action2 {
    public JobWorker(ItemPresenter presenter, RecordEntry entry, Continuation continuation, byte kind) {
    }

    @Override
    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
