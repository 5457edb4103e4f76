// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Layouts {
    Operation setModifier = Operation.MODIFIER;

    Operation setCompositeKeyHash = Operation.KEY_HASH;

    Operation setLocalMap = Operation.LOCALS;

    Operation setMeasurePolicy = Operation.MEASURE_POLICY;

    Object alignStart = BiasAlignment.Start;

    Object centerVertically = BiasAlignment.CenterVertically;

    Layouts structuralPolicy = null;

    /** The cursor rectangle of a single-line field: at the text's end when no layout is known. */
    public static Rectangle placeLayout(Object scope, int cursorOffset, Object transformedText, Object layoutResult, boolean rtl, int width) {
        return new Rectangle(width, 0, width, 0);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (the detail page's rows). */
    @SuppressWarnings("unchecked")
    public static <T> T measure(Object a, Object b, Object composer, int changed) {
        return (T) policy(a, b);
    }

    private static Object policy(Object a, Object b) {
        return RowColumnPolicy.of(true, a, b);
    }
}
