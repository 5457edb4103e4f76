/*
 * Gives the app an activity base on HostContext that owns its lifecycle registry, saved-state
 * controller and view-model store, and routes back presses and permission or activity results. The
 * constructor adds two lifecycle observers: storeObserver, which getViewModelStore also asks to
 * handle ON_CREATE when no store exists yet, and one that clears the store on destroy unless the
 * activity is changing configuration. onRetainNonConfigurationInstance passes the store on to the
 * next instance. Result launchers get request codes in registration order, and results that arrive
 * before their launcher is registered wait in pendingResults.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The activity base (androidx.activity's ComponentActivity, the part the app uses): lifecycle,
 * saved state, the view-model store kept across recreation, the back dispatcher and the
 * activity-result launchers.
 */
public class ViewModelStoreHolder extends HostContext implements SavedStateOwner {
    /** Request codes of the launchers start here, one per registration in order. */
    static final int FIRST_REQUEST_CODE = 0x4e00;

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateController savedStateController = new SavedStateController();
    public final ListenerRegistry contextHelper = new ListenerRegistry();
    /** The view-model store, taken from the instance before a recreation or made on first use. */
    public ModelStore stateHolder;
    /**
     * Lazy so the factory is built on first use; getApplication still returns null while the
     * constructor runs, before the activity is attached.
     */
    public final Lazy storeLazy = LazyKt.lazy(() -> new ViewModelStoreProvider(getApplication()));
    public final LifecycleEventHandler storeObserver;
    /** Back handlers, the last added first; the platform callback is registered while any is present. */
    public final ArrayList<Computable> backHandlers = new ArrayList<>();
    public BackCallbackRegistration backRegistration;
    public final ArrayList<PermissionRequester> requesters = new ArrayList<>();
    /** Results that came before their launcher was registered again after a recreation. */
    public final HashMap<Integer, Object[]> pendingResults = new HashMap<>();

    public ViewModelStoreHolder() {
        storeObserver = new LifecycleEventHandler(this, (byte) 1);
        lifecycleRegistry.addObserver(storeObserver);
        lifecycleRegistry.addObserver((owner, event) -> {
            if (event == LifecycleEvent.ON_DESTROY) {
                // Drops the reference onCreate stored, so contextHelper no longer points at a
                // destroyed activity.
                contextHelper.current = null;
                // A recreation keeps the store for the next instance.
                if (stateHolder != null && !isChangingConfigurations()) {
                    stateHolder.clear();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restoring before super.onCreate lets code that runs during the superclass's creation
        // read restored entries.
        savedStateController.registry.performRestore(savedInstanceState);
        contextHelper.current = this;
        super.onCreate(savedInstanceState);
        ActivityRegistrar.register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Registry entries go into outState after the superclass has written its own state.
        savedStateController.registry.performSave(outState);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public RestorableRegistry getSavedStateRegistry() {
        return savedStateController.registry;
    }

    public ModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        // The first call has storeObserver fill stateHolder as if ON_CREATE had arrived; every
        // later call returns that same store.
        if (stateHolder == null) {
            storeObserver.observe(this, LifecycleEvent.ON_CREATE);
        }
        return stateHolder;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // An instance that never built a store hands on the one it received from its predecessor,
        // so a store survives several recreations in a row even if nothing touched it.
        ModelStore store = stateHolder;
        if (store == null) {
            RetainedState last = (RetainedState) getLastNonConfigurationInstance();
            if (last != null) {
                store = last.stateHolder;
            }
        }
        // With no store at all, nothing is retained and the next instance starts a fresh one.
        return store != null ? new RetainedState(store) : null;
    }

    public final void addBackHandler(Computable handler) {
        backHandlers.add(handler);
        updateBackRegistration();
    }

    public final void removeBackHandler(Computable handler) {
        backHandlers.remove(handler);
        updateBackRegistration();
    }

    private void updateBackRegistration() {
        // Below API 33 nothing is registered here, and back presses reach onBackPressed the usual
        // way.
        if (Build.VERSION.SDK_INT >= 33) {
            if (backRegistration == null) {
                // The registration is created once and then reused; later calls only switch
                // whether it is enabled.
                backRegistration = new BackCallbackRegistration(getOnBackInvokedDispatcher(), OnBackInvokedDispatcher.PRIORITY_DEFAULT);
                backRegistration.onBack = this::onBackPressed;
            }
            // Enabled only while a handler exists, so with an empty list the platform's default
            // back behaviour applies.
            backRegistration.setEnabled(!backHandlers.isEmpty());
        }
    }

    @Override
    public void onBackPressed() {
        // With no handlers the activity's own back action runs; otherwise only the newest handler
        // runs, so a sheet's handler added after its screen's one closes the sheet first.
        if (backHandlers.isEmpty()) {
            super.onBackPressed();
        } else {
            backHandlers.get(backHandlers.size() - 1).invoke();
        }
    }

    /** A launcher of kind (PermissionRequester.PERMISSION ...) whose results go to onResult. */
    public final PermissionRequester registerForResult(byte kind, String mimeType, Action2 onResult) {
        // Codes follow registration order: the third registration gets FIRST_REQUEST_CODE + 2, so
        // a recreated activity that registers in the same order gets the same codes back.
        PermissionRequester requester = new PermissionRequester(this, FIRST_REQUEST_CODE + requesters.size(), kind, mimeType, onResult);
        requesters.add(requester);
        // A result that onResult stored before this registration is removed and delivered now, so
        // it is delivered only once.
        Object[] pending = pendingResults.remove(requester.requestCode);
        if (pending != null) {
            deliver(requester, pending);
        }
        return requester;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A one-element array marks a permission result; deliver tells the two shapes apart by
        // their length.
        onResult(requestCode, new Object[] {grantResults});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        onResult(requestCode, new Object[] {resultCode, data});
    }

    private void onResult(int requestCode, Object[] result) {
        // Codes below FIRST_REQUEST_CODE give a negative index and are dropped; with one launcher
        // registered, code FIRST_REQUEST_CODE + 1 has index 1 and is held for the second
        // registration.
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < requesters.size()) {
            deliver(requesters.get(index), result);
        } else if (index >= 0) {
            // A later result under the same code replaces the one already waiting.
            pendingResults.put(requestCode, result);
        }
    }

    private static void deliver(PermissionRequester requester, Object[] result) {
        if (result.length == 1) {
            requester.onPermissionResult((int[]) result[0]);
        } else {
            requester.onActivityResult((Integer) result[0], (Intent) result[1]);
        }
    }
}
