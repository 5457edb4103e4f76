// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class KeyEventHandler {
    public TextState textState;

    public boolean editable;

    public DeadKeyState deadKeys;

    public TextValue value;

    public OffsetMapper offsetMapping;

    public Layout layout;

    public Action2 onValueChange;

    public EditBuffer editState;

    public KeyEventHandler() {
    }

    public void apply(Object p0) {
        throw new UnsupportedOperationException();
    }

    /** The text layout of the field. */
    public interface Layout {
        LayoutSnapshot current();
    }

    /** The field's edit state; dirty marks a change the input connection has not seen. */
    public static class EditBuffer {
        public boolean dirty;
    }
}
