// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ModifierNodeElement {
    public ModifierNodeElement() {
    }

    public BaseModifier create() {
        throw new UnsupportedOperationException();
    }

    public void update(BaseModifier p0) {
        throw new UnsupportedOperationException();
    }
}
