// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface TextDirectionNames {
    static <R> R nameOf(int p0) {
        throw new UnsupportedOperationException();
    }
}
