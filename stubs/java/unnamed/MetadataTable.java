// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class MetadataTable {
    public Object buffer;

    public int position;

    public MetadataTable() {
    }

    public <R> R fieldOffset(int p0) {
        throw new UnsupportedOperationException();
    }
}
