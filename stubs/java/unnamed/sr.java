// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface sr {
    static <R> R v(Object p0) {
        throw new UnsupportedOperationException();
    }

    static <R> R P(int p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R u() {
        throw new UnsupportedOperationException();
    }
}
