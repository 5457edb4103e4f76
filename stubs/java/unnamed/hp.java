// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface hp {
    @SuppressWarnings("unchecked")
    public static <T> T a(Object a, Object b, Object composer, int changed) {
        return (T) policy(a, b);
    }

    private static Object policy(Object a, Object b) {
        return RowColumnPolicy.of(false, a, b);
    }
}
