// Stand-in for the Compose UI text savers: a first-commit name of ValueSpecs (compile-level; no job saves text state).
package unnamed;

public class ValueSpec {
    public final Object save;
    public final Object restore;

    public ValueSpec(Object save, Object restore, byte kind) {
        this.save = save;
        this.restore = restore;
    }
}
