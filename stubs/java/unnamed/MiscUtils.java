// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface MiscUtils {
    static <R> R composableLambda(int p0, Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }

    static <R> R readBytes(Object p0, long p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
