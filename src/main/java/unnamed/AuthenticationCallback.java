package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import app.norbevik.MainActivity;

/**
 * A prompt's result: success runs onSuccess; an error other than a cancel runs announcer. Only the
 * first end of the prompt counts, and the cancel button is one.
 */
public final class AuthenticationCallback extends BiometricPrompt.AuthenticationCallback {
    public final MainActivity activity;
    public final Computable onSuccess;
    public final SharedFlag flag;
    public final Computable announcer;
    /** The signal of this callback's prompt, the activity's current one when it is made. */
    public final CancellationSignal signal;

    public AuthenticationCallback(MainActivity activity, Computable onSuccess, SharedFlag flag, Computable announcer) {
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.flag = flag;
        this.announcer = announcer;
        this.signal = activity.cancellationSignal;
    }

    /** Marks the prompt ended; false when it had already ended. */
    private boolean end() {
        if (flag.value) {
            return false;
        }
        flag.value = true;
        if (activity.cancellationSignal == signal) {
            activity.cancellationSignal = null;
        }
        return true;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (end()) {
            onSuccess.compute();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // A cancel by the user or by a newer prompt is no failure to announce.
        if (end() && errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED && errorCode != BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
            announcer.compute();
        }
    }
}
