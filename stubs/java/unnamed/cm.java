// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class cm {
    public static java.util.List m(MeasureCache cache, Object from, int offset, Object to) {
        throw new UnsupportedOperationException();
    }
}
