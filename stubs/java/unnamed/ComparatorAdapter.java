// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ComparatorAdapter implements java.util.Comparator {
    public ComparatorAdapter(Object p0, byte p1) {
    }

    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException();
    }
}
