// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TextStyles {
    public Object titleStyle;

    public Object title;

    public Object body;

    public TextStyle caption;

    public lj2 headerStyle;

    public Object labelStyle;

    public Object bodyStyle;

    public TextStyles() {
    }
}
