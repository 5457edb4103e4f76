/*
 * Robolectric tests of MainActivity. The first test checks that the content root holds a
 * ComposeHostView and that the view model store holds a ProfileViewModel under the default key. It
 * then checks that the same view model survives recreation with its coroutine scope still active,
 * and that full destruction cancels that scope. The second test drives authenticate with
 * biometrics available and then unavailable, counting which callback runs.
 */
package app.norbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import kotlinx.coroutines.JobKt;
import unnamed.Closeable2;
import unnamed.ComposeHostView;
import unnamed.ProfileViewModel;
import unnamed.ViewModelScope;
import unnamed.Computable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The default key is the provider's DefaultKey prefix plus the class name, so the lookup only
     * finds a view model the activity obtained without a custom key.
     */
    private static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ProfileViewModel";

    @Test
    public void startsWithTheProfileViewModelKeptAcrossRecreationAndClearedAtTheEnd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        ViewGroup content = first.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ComposeHostView);
        Closeable2 viewModel = first.getViewModelStore().get(KEY);
        assertTrue(viewModel instanceof ProfileViewModel);

        // Simulates a configuration change: a new activity object is built, but it must reuse the
        // retained store and its view model.
        controller.recreate();
        assertNotSame(first, controller.get());
        assertSame(viewModel, controller.get().getViewModelStore().get(KEY));
        assertTrue(JobKt.isActive(ViewModelScope.of(viewModel).getCoroutineContext()));

        // Destroying without recreation clears the store, which must cancel the scope of the view
        // model captured above.
        controller.pause().stop().destroy();
        assertFalse(JobKt.isActive(ViewModelScope.of(viewModel).getCoroutineContext()));
    }

    @Test
    public void authenticateRunsTheSuccessCallbackOrTheAnnouncer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each slot counts one callback: success in the first, announcer in the second. An array
        // lets the anonymous classes update the counts.
        int[] runs = new int[2];
        Computable onSuccess = new Computable() {
            @Override
            public Object invoke() {
                return runs[0]++;
            }
        };
        Computable announcer = new Computable() {
            @Override
            public Object invoke() {
                return runs[1]++;
            }
        };
        ShadowBiometricManager biometrics = Shadow.extract(activity.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        activity.authenticate(R.string.profile_biometric_unavailable, R.string.edit_cancel, onSuccess, announcer);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The asserts come after the main looper runs, so a success callback posted through it has
        // already been counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
        assertEquals(0, runs[1]);

        biometrics.setCanAuthenticate(false);
        // With biometrics unavailable there is no looper run before the asserts, so the announcer
        // must run inside authenticate itself.
        activity.authenticate(R.string.profile_biometric_unavailable, R.string.edit_cancel, onSuccess, announcer);
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }
}
