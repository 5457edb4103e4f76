// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object p0, Object p1) {
        this.value = p0;
    }
}
