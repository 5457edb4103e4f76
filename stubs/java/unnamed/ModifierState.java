// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ModifierState {
    public ChildAlignment spec;

    public SignatureUpdater store;

    public Object value;

    public Object flag;

    public ModifierState() {
    }

    public void release() {
        throw new UnsupportedOperationException();
    }

    public void attach() {
        throw new UnsupportedOperationException();
    }
}
