// Stand-in for the lines of a lazy staggered layout's measured snapshot (compile-level; members no job reaches throw).
package unnamed;

public class LayoutLines {
    public Object itemsAt(int line) {
        throw new UnsupportedOperationException();
    }
}
