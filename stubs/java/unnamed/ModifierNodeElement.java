// Stand-in for the Compose UI: a modifier element that makes and updates a node (ModifierNodeElement).
package unnamed;

public abstract class ModifierNodeElement extends ModifierElementBase {
    public ModifierNodeElement() {
    }

    public abstract BaseModifier create();

    public abstract void update(BaseModifier node);

    @Override
    public ModifierNodeBase f() {
        return create();
    }

    @Override
    public void g(ModifierNodeBase node) {
        update((BaseModifier) node);
    }
}
