// Stand-in for the Compose UI text savers: a first-commit name of ValueSpecs (compile-level; no job saves text state).
package unnamed;

public class ValueEncoder {
    public final byte kind;

    public ValueEncoder(byte kind) {
        this.kind = kind;
    }
}
