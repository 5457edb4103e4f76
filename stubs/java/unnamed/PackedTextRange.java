// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ej2 {
    long empty = 0;

    static boolean isCollapsed(long p0) {
        throw new UnsupportedOperationException();
    }
}
