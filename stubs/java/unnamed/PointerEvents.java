// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PointerEvents {
    static boolean firstDownChanged(Object p0, boolean p1, boolean p2) {
        throw new UnsupportedOperationException();
    }
}
