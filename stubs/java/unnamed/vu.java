// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class vu {
    public vu(byte p0) {
    }

    public static <R> R k(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
