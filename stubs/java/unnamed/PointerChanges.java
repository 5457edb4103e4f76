// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PointerChanges {
    static boolean changedToUp(Object p0) {
        throw new UnsupportedOperationException();
    }

    static boolean isOutOfBounds(Object p0, long p1, long p2) {
        throw new UnsupportedOperationException();
    }
}
