/*
 * Sets up the activity's screen and runs biometric prompts. onCreate gets a ProfileViewModel from
 * a ModelProvider built from the activity's store, factory and creation extras. It then applies
 * edge-to-edge bar styles through a statically cached implementation and installs Compose content,
 * reusing a ComposeHostView already in the content frame when there is one. authenticate and
 * onDestroy share the cancellationSignal field: a new prompt cancels the one before it, and
 * destroying the activity cancels the latest one and clears the field.
 */
package app.norbevik;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Map;

import unnamed.ApplicationKeys;
import unnamed.AuthenticationCallback;
import unnamed.BarStyle;
import unnamed.BarStyleSelector;
import unnamed.Callback;
import unnamed.ClassReference;
import unnamed.ClassReferences;
import unnamed.ComposeHostView;
import unnamed.Computable;
import unnamed.DefaultKeys;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.EdgeView;
import unnamed.EmptyExtras;
import unnamed.ErrorUtils;
import unnamed.ExtrasHolder;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.MutableExtras;
import unnamed.NegativeButtonListener;
import unnamed.ProfileFactory;
import unnamed.ProfileViewModel;
import unnamed.SharedFlag;
import unnamed.StartupTask;
import unnamed.ViewDefaults;
import unnamed.ViewModelStoreHolder;
import unnamed.ViewModelStoreProvider;
import unnamed.ViewTreeLifecycleHelper;
import unnamed.ViewTreeOwners;
import unnamed.ViewTreeSavedStateOwner;

/** Hosts the Compose content and shows biometric prompts. */
public final class MainActivity extends ViewModelStoreHolder {
    public static final int stable;
    /**
     * Signal of the newest biometric prompt, or null before the first prompt and after onDestroy;
     * authenticate cancels any previous signal before replacing it.
     */
    public CancellationSignal cancellationSignal;

    static {
        stable = 0;
    }

    /**
     * Shows a prompt whose title and subtitle are string resource ids resolved with getString;
     * when the capability check fails, announcer runs instead and no prompt appears. The button
     * listener and the result callback run on the main executor and get the same SharedFlag
     * instance, so whatever one records there is visible to the other.
     */
    public final void authenticate(int title, int subtitle, Computable onSuccess, Computable announcer) {
        // Any non-zero result counts as unavailable; the same value 15 is later passed to
        // setAllowedAuthenticators, so the check and the prompt ask for the same authenticators.
        if (getSystemService(BiometricManager.class).canAuthenticate(15) != 0) {
            announcer.compute();
            return;
        }
        // Cancel an earlier prompt that is still pending, so only the newest prompt stays live.
        CancellationSignal previous = this.cancellationSignal;
        if (previous != null) {
            previous.cancel();
        }
        // Stored in the field before authenticate is called, so onDestroy can cancel this prompt
        // even while it is still showing.
        CancellationSignal signal = this.cancellationSignal = new CancellationSignal();
        SharedFlag flag = new SharedFlag();
        BiometricPrompt prompt = new BiometricPrompt.Builder(this).setTitle(getString(title)).setSubtitle(getString(subtitle))
                .setAllowedAuthenticators(15)
                .setNegativeButton(getString(R.string.edit_cancel), getMainExecutor(), new NegativeButtonListener(flag, this)).build();
        prompt.authenticate(signal, getMainExecutor(), new AuthenticationCallback(this, onSuccess, flag, announcer));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelStore store = getViewModelStore();
        ViewModelStoreProvider factory = (ViewModelStoreProvider) storeLazy.getValue();
        // Creation extras start empty and collect the application only when it is non-null, this
        // activity under both ACTIVITY and OWNER, and the launching intent's extras only when the
        // intent and its bundle both exist.
        ExtrasHolder creationExtras = new MutableExtras(EmptyExtras.instance);
        Application application = getApplication();
        Map map = creationExtras.map;
        if (application != null) {
            map.put(ApplicationKeys.APPLICATION, getApplication());
        }
        map.put(DefaultKeys.ACTIVITY, this);
        map.put(DefaultKeys.OWNER, this);
        Intent intent = getIntent();
        Bundle extras;
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        if (extras != null) {
            map.put(DefaultKeys.EXTRAS, extras);
        }
        ModelProvider provider = new ModelProvider(store, factory, creationExtras);
        ClassReference modelClass = ClassReferences.forClass(ProfileViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        // A null qualified name skips all setup and falls to the fail call at the end, so nothing
        // is shown.
        if (qualifiedName != null) {
            // The key is the fixed prefix followed by the qualified class name, so every request
            // for ProfileViewModel uses one and the same key.
            ProfileViewModel profileViewModel = (ProfileViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            BarStyleSelector statusBarSelector = new BarStyleSelector((byte) 5);
            // The status bar style passes 0 for both scrims, while the navigation bar below uses
            // EdgeToEdge's light and dark scrims; both selectors get the same byte 5.
            BarStyle statusBarStyle = new BarStyle(0, 0, statusBarSelector);
            int lightScrim = EdgeToEdge.lightScrim;
            int darkScrim = EdgeToEdge.darkScrim;
            BarStyleSelector navigationBarSelector = new BarStyleSelector((byte) 5);
            BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarSelector);
            View decorView = getWindow().getDecorView();
            // The first call that finds the static impl null picks it by SDK version (35 or newer
            // gets EdgeToEdgeImplApi35, older gets EdgeToEdgeImpl) and caches it for later calls.
            EdgeToEdgeImpl impl = EdgeToEdge.impl;
            if (impl == null) {
                if (Build.VERSION.SDK_INT >= 35) {
                    impl = new EdgeToEdgeImplApi35();
                } else {
                    impl = new EdgeToEdgeImpl();
                }
                EdgeToEdge.impl = impl;
            }
            StartupTask applyTask = new StartupTask(impl, statusBarStyle, navigationBarStyle, this, decorView, (byte) 0);
            // The cast assumes the decor view is a ViewGroup; the scan below checks only its
            // direct children.
            ViewGroup group = (ViewGroup) decorView;
            // Adds a hidden marker view to the decor view unless one is already attached.
            int index = 0;
            // The loop stops at the first child whose tag is an EdgeToEdgeBase and adds nothing;
            // only after every child fails that check is an EdgeView holding applyTask and tagged
            // with impl appended. A null child within the count is reported as
            // IndexOutOfBoundsException.
            while (true) {
                if (index >= group.getChildCount()) {
                    Context context = group.getContext();
                    View edgeView = new EdgeView(applyTask, context);
                    edgeView.setTag(impl);
                    edgeView.setVisibility(8);
                    edgeView.setWillNotDraw(true);
                    group.addView(edgeView);
                    break;
                }
                int next = index + 1;
                View childAt = group.getChildAt(index);
                if (childAt == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (childAt.getTag() instanceof EdgeToEdgeBase) {
                    break;
                }
                index = next;
            }
            // applyTask runs on every onCreate, whether or not a marker view was just added, and
            // impl.setUp then configures the window.
            applyTask.run();
            Window window = getWindow();
            impl.setUp(window);
            ProfileFactory content = new ProfileFactory(profileViewModel, this, (byte) 23);
            // The composable wraps a ProfileFactory built from the view model and this activity,
            // with a fixed numeric key and a true flag.
            Callback composable = new Callback(-526983767, true, content);
            ViewGroup.LayoutParams layoutParams = ViewDefaults.defaultLayoutParams;
            // The content frame's first child is reused when it is a ComposeHostView; an empty
            // frame gives null from getChildAt(0), which fails the instanceof check and leads to a
            // new view.
            View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
            ComposeHostView existingView;
            if (existing instanceof ComposeHostView) {
                existingView = (ComposeHostView) existing;
            } else {
                existingView = null;
            }
            // On the reuse path only the content is replaced; the owner tags and setContentView
            // are skipped because the view is already in the content frame.
            if (existingView != null) {
                existingView.setParentCompositionContext(null);
                existingView.setContent(composable);
                return;
            }
            ComposeHostView composeView = new ComposeHostView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = getWindow().getDecorView();
            // Each owner tag is set on the decor view only when the lookup finds none, so owners
            // already present are kept; all three are handled before setContentView adds
            // composeView.
            if (ViewTreeLifecycleHelper.findLifecycleOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeOwners.findViewModelStoreOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateOwner.findSavedStateOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ViewDefaults.defaultLayoutParams);
            return;
        }
        ErrorUtils.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onDestroy() {
        // Cancels any prompt still showing and leaves the field null before the superclass
        // teardown runs.
        CancellationSignal cancellationSignal = this.cancellationSignal;
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        this.cancellationSignal = null;
        super.onDestroy();
    }
}
