// Stands in for androidx.lifecycle.ViewModelStore: the activity's view models by key.
package unnamed;

import java.util.LinkedHashMap;

public class ModelStore {
    public final LinkedHashMap<String, Closeable2> map = new LinkedHashMap<>();

    /** A view model replaced under the same key is cleared. */
    public final void put(String key, Closeable2 viewModel) {
        Closeable2 previous = map.put(key, viewModel);
        if (previous != null) {
            previous.clear();
        }
    }

    public final Closeable2 get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (Closeable2 viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
