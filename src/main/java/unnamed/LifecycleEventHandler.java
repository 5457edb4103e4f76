/*
 * Lifecycle observer whose kind byte picks one of four behaviours for the object it holds. Kind 0
 * restores the components listed in a saved-state bundle on ON_CREATE. Kind 1 sets up a
 * MainActivity's state holder and registers this observer, and kind 2 works on an Argument array.
 * Other kinds run an ExecutableTask on ON_CREATE. The ON_CREATE branches remove this observer
 * before doing their work, so later events no longer reach them.
 */
package unnamed;

import android.os.Bundle;

import app.norbevik.MainActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class LifecycleEventHandler implements StatePublisher {
    public final byte kind;
    /**
     * Cast by kind to SavedStateOwner, MainActivity, Argument[] or ExecutableTask; a mismatched
     * pair fails with ClassCastException on the first event.
     */
    public final Object owner;

    public LifecycleEventHandler(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        byte kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0 -> {
                SavedStateOwner savedStateOwner = (SavedStateOwner) owner;
                if (event == LifecycleEvent.ON_CREATE) {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    // A null bundle means nothing was saved under the Restarter key, and the
                    // handler then ends without doing anything.
                    Bundle savedState = savedStateOwner.getSavedStateRegistry().consumeRestoredStateForKey(
                            "androidx.savedstate.Restarter");
                    if (savedState != null) {
                        ArrayList<String> strings = savedState
                                .getStringArrayList("classes_to_restore");

                        if (strings != null) {
                            for (String str : strings) {
                                Class<? extends AutoRecreated> clazz;
                                try {
                                    // The class is loaded through this class's loader without
                                    // running static initializers (the false argument). asSubclass
                                    // throws ClassCastException when the named class isn't an
                                    // AutoRecreated.
                                    clazz = Class.forName(str, false,
                                            LifecycleEventHandler.class.getClassLoader())
                                            .asSubclass(AutoRecreated.class);
                                } catch (ClassNotFoundException e) {
                                    throw new RuntimeException("Class ".concat(str)
                                            .concat(" wasn't found"), e);
                                }
                                Constructor<?> declaredConstructor;
                                try {
                                    // A no-argument constructor is required; setAccessible below
                                    // lets a non-public one be used as well.
                                    declaredConstructor = clazz.getDeclaredConstructor();
                                } catch (NoSuchMethodException e) {
                                    throw new IllegalStateException("Class "
                                            .concat(clazz.getSimpleName())
                                            + " must have default constructor in order to be automatically recreated",
                                            e);
                                }
                                declaredConstructor.setAccessible(true);
                                try {
                                    // Instantiation failures are reported through
                                    // CoroutineGuard.failWith together with the class name.
                                    AutoRecreated recreated = (AutoRecreated) declaredConstructor.newInstance();
                                } catch (Exception e2) {
                                    CoroutineGuard.failWith("Failed to instantiate ", str, e2);
                                    return;
                                }
                                // The restore work applies only to view-model store holders; any
                                // other owner is reported as an internal error.
                                if (savedStateOwner instanceof ViewModelStoreHolder) {
                                    LinkedHashMap map = ((ViewModelStoreHolder) savedStateOwner).getViewModelStore().map;
                                    RestorableRegistry restorableRegistry = (RestorableRegistry) ((ViewModelStoreHolder) savedStateOwner).savedStateController.registry;
                                    Collection keys = map.keySet();
                                    // The loop runs over a copy of the key set, so changes that
                                    // attach makes to the map can't disturb it. Keys whose value
                                    // is null are skipped.
                                    for (String it : new HashSet<String>(keys)) {
                                        Object obj = map.get(it);
                                        if (obj == null) {
                                            continue;
                                        } else {
                                            ScopeUtils.attach((Closeable2) obj,
                                                    restorableRegistry,
                                                    ((ViewModelStoreHolder) savedStateOwner).lifecycleRegistry);
                                        }
                                    }
                                    // runRecreation is requested only when at least one entry
                                    // remains in the store.
                                    if (!new HashSet<String>(map.keySet()).isEmpty()) {
                                        restorableRegistry.runRecreation();
                                    }
                                } else {
                                    throw new IllegalStateException(
                                            ("Internal error: OnRecreation should be registered"
                                                    + " only on components that implement"
                                                    + " ViewModelStoreOwner. Received owner: "
                                                    .concat(String.valueOf(savedStateOwner)))
                                                    .toString());
                                }
                            }
                        } else {
                            // A bundle that exists but lacks the classes_to_restore list is
                            // reported as a state failure rather than ignored.
                            CoroutineGuard.failState("SavedState with restored state "
                                    + "for the component"
                                    + " \"androidx.savedstate.Restarter\" must contain list"
                                    + " of strings by the key \"classes_to_restore\"");
                        }
                    }
                } else {
                    // Any event other than ON_CREATE reaching this branch is treated as
                    // impossible.
                    throw new AssertionError("Next event must be ON_CREATE");
                }
            }
            case 1 -> {
                MainActivity mainActivity = (MainActivity) owner;
                // The holder is filled in only once. A holder retained from the previous
                // configuration wins, and a fresh ActivityStateHolder is made only when none was
                // retained.
                if (mainActivity.stateHolder == null) {
                    RetainedState retainedState = (RetainedState) mainActivity.getLastNonConfigurationInstance();
                    if (retainedState != null) {
                        mainActivity.stateHolder = retainedState.stateHolder;
                    }
                    if (mainActivity.stateHolder == null) {
                        mainActivity.stateHolder = new ActivityStateHolder((byte) 4);
                    }
                }
                // Registration happens on every pass, including when the holder already existed.
                mainActivity.lifecycleRegistry.addObserver(this);
            }
            case 2 -> {
                new HashMap<>();
                Argument[] argsToForward = (Argument[]) owner;
                // An empty array returns without effect.
                if (argsToForward.length > 0) {
                    Argument first = argsToForward[0];
                    throw null;
                } else {
                    if (argsToForward.length > 0) {
                        Argument second = argsToForward[0];
                        throw null;
                    }
                    return;
                }
            }
            // Only ON_CREATE is accepted, and the task runs after this handler is removed from the
            // lifecycle. Any other event throws IllegalStateException.
            default -> {
                if (event == LifecycleEvent.ON_CREATE) {
                    lifecycleOwner.getLifecycle().removeObserver(this);
                    ((ExecutableTask) owner).execute();
                } else {
                    throw new IllegalStateException(
                            ("Next event must be ON_CREATE, it was " + event).toString());
                }
            }
        }
    }
}
