// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TextValue {
    public Object selection;

    public Object text;

    public TextValue() {
    }

    public static <R> R copy(Object p0, Object p1, Object p2, int p3) {
        throw new UnsupportedOperationException();
    }
}
