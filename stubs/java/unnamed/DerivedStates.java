// Stand-in for the Compose runtime/UI: derivedStateOf (compile-level; members no job reaches throw).
package unnamed;

public interface DerivedStates {
    /** derivedStateOf(calculation): read, it calculates. */
    @SuppressWarnings("unchecked")
    static <R> R derivedStateOf(Object calculation) {
        return (R) (ReadableState) () -> Callback.call(calculation);
    }
}
