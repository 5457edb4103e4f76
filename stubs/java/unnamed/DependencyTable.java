// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DependencyTable {
    public int[] values;

    public DependencyTable() {
    }

    public <R> R indexOf(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void put(int p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
