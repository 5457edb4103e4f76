// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ViewTreeSavedStateOwner {
    static <R> R findSavedStateOwner(Object p0) {
        throw new UnsupportedOperationException();
    }
}
