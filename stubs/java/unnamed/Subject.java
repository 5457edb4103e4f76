// Stand-in for the Compose foundation: the selection container's manager (SelectionManager) and its pieces, the names TrackStateHandler uses (compile-level; members no job reaches throw).
package unnamed;

public class Subject {
    public MutableValue layoutState;

    public LongMap subselections() {
        throw new UnsupportedOperationException();
    }

    public java.util.ArrayList sort(NodeCoordinates container) {
        throw new UnsupportedOperationException();
    }
}
