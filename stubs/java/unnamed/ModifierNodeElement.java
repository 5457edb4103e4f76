// Stand-in for the Compose UI: a modifier element that makes and updates a node (ModifierNodeElement).
package unnamed;

public abstract class ModifierNodeElement extends ModifierElementBase {
    public ModifierNodeElement() {
    }

    public abstract BaseModifier create();

    public abstract void update(BaseModifier node);

    @Override
    public xb1 f() {
        return create();
    }

    @Override
    public void g(xb1 node) {
        update((BaseModifier) node);
    }
}
