// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class hu {
    public Object a;

    public hu() {
    }

    public static <R> R j(long p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R h(long p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R i(long p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R g(long p0) {
        throw new UnsupportedOperationException();
    }
}
