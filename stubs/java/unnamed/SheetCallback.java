// Stand-in for a Compose Material3 sheet lambda: the size a sheet's box reports sets its state's anchors' owner (nothing to measure here).
package unnamed;

public class SheetCallback implements SyncStep {
    final SheetState state;

    public SheetCallback(SheetState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object size) {
        return kotlin.Unit.INSTANCE;
    }
}
