// Stand-in for the Compose foundation: columnMeasurePolicy (a column's measure policy from its arrangement and alignment) (compile-level; members no job reaches throw).
package unnamed;

public interface ColumnPolicyFactory {
    @SuppressWarnings("unchecked")
    public static <T> T columnMeasurePolicy(Object a, Object b, Object composer, int changed) {
        return (T) policy(a, b);
    }

    private static Object policy(Object a, Object b) {
        return RowColumnPolicy.of(false, a, b);
    }
}
