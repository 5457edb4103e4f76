// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface h91 {
    default <R> R d0(int p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R R(int p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R e(Object p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R b0(int p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R f(int p0) {
        throw new UnsupportedOperationException();
    }

    default <R> R peek() {
        throw new UnsupportedOperationException();
    }
}
