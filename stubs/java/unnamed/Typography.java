// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class Typography {
    public Object bodySmall;

    public TextStyle textStyle;

    public Object headlineStyle;

    public Object labelStyle;

    public TypeStyle note;

    public Object heading;

    public Typography() {
    }
}
