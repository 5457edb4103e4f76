// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface PointerInputModifiers {
    static <R> R pointerInput(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
