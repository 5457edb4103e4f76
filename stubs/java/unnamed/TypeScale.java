// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TypeScale {
    public Object titleMedium;

    public TypeStyle bodySmall;

    public Object titleSmall;

    public Object labelSmall;

    public Object bodyMedium;

    public TypeScale() {
    }
}
