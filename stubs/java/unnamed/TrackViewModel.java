// Stand-in for the Compose foundation: the selection container's manager (SelectionManager) and its pieces, the names TrackStateHandler uses (compile-level; members no job reaches throw).
package unnamed;

public class TrackViewModel {
    public Subject subject;
    public MutableValue startHandleState;
    public MutableValue endHandleState;
    public MutableValue boundsState;
    public MutableValue layoutChanged;
    public AnimatedFloat focusedState;
    public NodeCoordinates containerCoordinates;
    public OffsetValue lastPosition;
    public Object focusRequester;
    public LongMap requests;

    /**
     * Every method here throws UnsupportedOperationException, whereas Compose's SelectionManager
     * reads and sets its selection and updates its handles and toolbar.
     */
    public Selection getSelection() {
        throw new UnsupportedOperationException();
    }

    public void setSelection(Selection selection) {
        throw new UnsupportedOperationException();
    }

    public void setEnabled(Boolean enabled) {
        throw new UnsupportedOperationException();
    }

    public void onRelease() {
        throw new UnsupportedOperationException();
    }

    public void updateHandles() {
        throw new UnsupportedOperationException();
    }

    public void updateToolbar() {
        throw new UnsupportedOperationException();
    }

    public NodeCoordinates requireContainer() {
        throw new UnsupportedOperationException();
    }
}
