// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ListSorter {
    static void sortWith(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
