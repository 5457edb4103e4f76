// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SizeUtils2 {
    static boolean sameSize(long p0, long p1) {
        throw new UnsupportedOperationException();
    }

    static boolean isUnspecified(long p0) {
        throw new UnsupportedOperationException();
    }
}
