// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class SizeModifierNode extends BaseModifier {
    public Object width;

    public Object height;

    public Object minWidth;

    public Object minHeight;

    public Object enforceIncoming;

    public SizeModifierNode() {
    }
}
