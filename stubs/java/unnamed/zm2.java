// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class zm2 {
    public MetadataRepo b;

    public int a;

    public zm2() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException();
    }
}
