// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class DragState {
    public DragTarget target;
    /** The text field value being selected in (FlingCoroutine's drag). */
    public kotlinx.coroutines.flow.StateFlow<TextValue> state;
    public OffsetMapper offsetMapper;
    public Controller controller;
    public SelectionRange offset;

    /** value with its selection set to range (compile-level). */
    public static TextValue make(Object value, long range) {
        throw new UnsupportedOperationException();
    }

    public interface Controller {
        void update(Object value);
    }

    public DragState() {
    }
}
