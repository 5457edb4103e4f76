// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface br {
    static <R> R Q(int p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
