// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PackedOffset {
    public long packed;

    public PackedOffset() {
    }

    public static <R> R getY(Object p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R minus(long p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    public static <R> R plus(long p0, long p1) {
        throw new UnsupportedOperationException();
    }
}
