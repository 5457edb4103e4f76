// Stand-in for the Compose UI text savers: a first-commit name of ValueSpecs (compile-level; no job saves text state).
package unnamed;

public class ValueDecoder {
    public final byte kind;

    public ValueDecoder(byte kind) {
        this.kind = kind;
    }
}
