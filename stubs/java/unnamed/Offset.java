// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Offset {
    public static final Object Zero = new Object();

    public Offset(long p0) {
    }

    public static boolean isEmpty(Object p0) {
        throw new UnsupportedOperationException();
    }
}
