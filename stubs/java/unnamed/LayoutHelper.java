// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutHelper {
    @SuppressWarnings("unchecked")
    public static <T> T rememberBoxPolicy(Object a, Object b, Object composer, int changed) {
        return (T) policy(a, b);
    }

    private static Object policy(Object a, Object b) {
        // An arrangement first is a Column's (spacedBy, horizontal alignment), as ScreenContent's sections use it.
        if (a instanceof SpacedArrangement) return RowColumnPolicy.of(false, a, b instanceof BiasAlignment ? b : null);
        return new BoxMeasurePolicy(a instanceof BiasAlignment ? (BiasAlignment) a : b instanceof BiasAlignment ? (BiasAlignment) b : BiasAlignment.TopStart, Boolean.TRUE.equals(b));
    }
}
