// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class BaseState {
    public BaseState() {
    }

    public static int changedFlags(int p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R errorMessage(Object p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R updateChangedFlags(int p0) {
        throw new UnsupportedOperationException();
    }

    public static <R> R columnIndexOf(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
