// Stand-in for the Compose runtime/UI: the row measure policy (rowMeasurePolicy) (compile-level; members no job reaches throw).
package unnamed;

public interface RowPolicyFactory {
    @SuppressWarnings("unchecked")
    public static <T> T rowMeasurePolicy(Object a, Object b, Object composer, int changed) {
        return (T) policy(a, b);
    }

    private static Object policy(Object a, Object b) {
        return RowColumnPolicy.of(true, a, b);
    }
}
