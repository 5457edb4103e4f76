// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class KeyEventHandler {
    public TextState textState;

    public boolean editable;

    public DeadKeyState deadKeys;

    public TextValue value;

    public OffsetMapper offsetMapping;

    public Object layout;

    public Object onValueChange;

    public Object editState;

    public KeyEventHandler() {
    }

    public void apply(Object p0) {
        throw new UnsupportedOperationException();
    }
}
