// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SpValidator {
    static boolean isSpUnit(Object p0, long p1) {
        throw new UnsupportedOperationException();
    }
}
