// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TouchConfig {
    /** The platform default touch slop, in px at density 2.25. */
    default float touchSlop() {
        return 18f;
    }
}
