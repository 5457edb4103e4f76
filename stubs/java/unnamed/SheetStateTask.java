// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class SheetStateTask implements Action2 {
    public SheetStateTask(AnchoredSheetState state, Continuation continuation, byte kind) {
    }

    @Override
    public Object invoke(Object continuation) {
        throw new UnsupportedOperationException();
    }
}
