// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TrackedState {
    default boolean isReadIn(int p0) {
        throw new UnsupportedOperationException();
    }

    default void markReadIn(int p0) {
        throw new UnsupportedOperationException();
    }
}
