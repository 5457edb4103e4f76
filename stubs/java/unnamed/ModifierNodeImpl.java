// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ModifierNodeImpl extends BaseModifier {
    public LayoutState layout;

    public boolean attached;

    public ModifierState state;

    public ModifierNodeImpl(Object p0, Object p1, Object p2, Object p3, int p4, boolean p5, int p6, int p7, Object p8) {
    }

    public <R> R snapshot() {
        throw new UnsupportedOperationException();
    }
}
