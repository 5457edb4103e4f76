// Stand-in for a Compose Material3 sheet animation (kind 0 partially expands, else hides): it sets the value at once.
package unnamed;

public class SheetAnimation implements SuspendFunction2 {
    final SheetState state;
    final byte kind;

    public SheetAnimation(SheetState state, Object completion, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.anchoredState.snapTo(kind == 0 ? SheetValue.PartiallyExpanded : SheetValue.Hidden);
        return kotlin.Unit.INSTANCE;
    }
}
