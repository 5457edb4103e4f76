// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface p92 {
    /** derivedStateOf(calculation): read, it calculates. */
    @SuppressWarnings("unchecked")
    static <R> R b(Object calculation) {
        return (R) (ReadableState) () -> Callback.call(calculation);
    }
}
