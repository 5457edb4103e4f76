// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Wrapper {
    public long value;

    public Wrapper() {
    }

    public static <R> R minWidth(long p0) {
        throw new UnsupportedOperationException();
    }

    public static int maxWidth(long p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R minHeight(long p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R maxHeight(long p0) {
        throw new UnsupportedOperationException();
    }
}
