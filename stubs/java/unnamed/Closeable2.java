// Stands in for androidx.lifecycle.ViewModel under the app's name: the real ViewModel of lifecycle-viewmodel.
package unnamed;

public abstract class Closeable2 extends androidx.lifecycle.ViewModel {
    /** viewModelScope seen through the app's scope names (ViewModelScope.of). */
    ScopeView scope;

    /** Closes the view model's closeables (its viewModelScope among them) and calls onCleared. */
    public final void clear() {
        clear$lifecycle_viewmodel();
    }
}
