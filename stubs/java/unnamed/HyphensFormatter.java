// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface HyphensFormatter {
    static <R> R a(int p0) {
        throw new UnsupportedOperationException();
    }
}
