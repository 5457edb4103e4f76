// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class EditorState {
    public Object buffer;

    public EditorState() {
    }

    public void setSelection(int p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
