// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DataClassHelpers {
    static <R> R mixFloat(float p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R mixInt(int p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
