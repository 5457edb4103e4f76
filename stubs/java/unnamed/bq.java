// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface bq {
    static <R> R w(Object p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
