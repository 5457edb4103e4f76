// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SnapshotHandle {
    default long getId() {
        return 1L;
    }

    default long id() {
        return 1L;
    }
}
