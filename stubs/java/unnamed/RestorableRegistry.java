// Stands in for androidx.savedstate.SavedStateRegistry: what providers give on save comes back by key after recreation.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class RestorableRegistry {
    static final String SAVED_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    static final String RESTARTER_KEY = "androidx.savedstate.Restarter";

    public final LinkedHashMap<String, Supplier<Bundle>> providers = new LinkedHashMap<>();
    public Bundle restored;
    public boolean isRestored;

    public void registerSavedStateProvider(String key, Supplier<Bundle> provider) {
        if (providers.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /** Each key's bundle is given out once. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }

    /** Has Recreation made again when the owner is recreated, so that it attaches the view models' saved state anew. */
    public void runRecreation() {
        if (!providers.containsKey(RESTARTER_KEY)) {
            registerSavedStateProvider(RESTARTER_KEY, () -> {
                ArrayList<String> classes = new ArrayList<>();
                classes.add(Recreation.class.getName());
                Bundle state = new Bundle();
                state.putStringArrayList("classes_to_restore", classes);
                return state;
            });
        }
    }

    public void performRestore(Bundle savedState) {
        restored = savedState != null ? savedState.getBundle(SAVED_KEY) : null;
        isRestored = true;
    }

    public void performSave(Bundle outState) {
        Bundle state = new Bundle();
        if (restored != null) {
            state.putAll(restored);
        }
        for (Map.Entry<String, Supplier<Bundle>> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().get());
        }
        if (!state.isEmpty()) {
            outState.putBundle(SAVED_KEY, state);
        }
    }

    /** The class runRecreation names; the Recreator's work for it is written out in LifecycleEventHandler kind 0. */
    public static final class Recreation implements AutoRecreated {
    }
}
