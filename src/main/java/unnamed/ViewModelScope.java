package unnamed;

import androidx.lifecycle.ViewModelKt;

/**
 * A view model's viewModelScope under the app's scope names: one view per view model over the real
 * scope, so its context (job and Main.immediate) is the one Kotlin's viewModelScope has.
 */
public final class ViewModelScope {
    private ViewModelScope() {
    }

    public static ScopeView of(Closeable2 viewModel) {
        synchronized (viewModel) {
            if (viewModel.scope == null) {
                viewModel.scope = ScopeView.of(ViewModelKt.getViewModelScope(viewModel));
            }
            return viewModel.scope;
        }
    }
}
