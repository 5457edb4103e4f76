// Stand-in for the Compose foundation: the selection container's manager (SelectionManager) and its pieces, the names TrackStateHandler uses (compile-level; members no job reaches throw).
package unnamed;

public class ViewModelCallback {
    public ViewModelCallback(TrackViewModel viewModel, byte kind) {
    }
}
