// Stand-in for the Compose UI text savers: a first-commit name of ValueSpecs (compile-level; no job saves text state).
package unnamed;

public class CodecSpec {
    public final Object save;
    public final Object restore;

    public CodecSpec(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}
