// Stand-in for the Compose foundation: the text-field selection manager ActionHandler serves (compile-level; members no job reaches throw).
package unnamed;

public class ViewModelHost {
    public MutableValue showHandle;
    public MutableValue handleState;
    public MutableValue showToolbar;
    public MutableValue focusedState;
    public TextSnapshot currentValue;
    public Action2 onValueChange;
    public ScopeHandle scope;
    public KeyHandler keyHandler;

    public Session session() {
        throw new UnsupportedOperationException();
    }

    public void setStartOffset(long offset) {
        throw new UnsupportedOperationException();
    }

    public void setEndOffset(long offset) {
        throw new UnsupportedOperationException();
    }

    public interface KeyHandler {
        Object handle(Object key);
    }
}
