// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DragResult {
    public boolean flag;

    public boolean value;

    public boolean consumed;

    public DragResult() {
    }

    public static final DragResult Drag = new DragResult();
    public static final DragResult Up = new DragResult();
    public static final DragResult Cancel = new DragResult();
}
