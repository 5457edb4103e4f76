/*
 * Registers or unregisters one OnBackInvokedCallback with a platform OnBackInvokedDispatcher at a
 * fixed priority, following the enabled state set on it. The callback is built once in the
 * constructor. The registered flag keeps repeated enable or disable calls from registering or
 * unregistering it twice.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackHandlerBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    /**
     * Only a change of state acts: enabling while already registered, or disabling while not
     * registered, does nothing.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback cb = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, cb);
            this.registered = true;
            return;
        }
        if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(cb);
            this.registered = false;
        }
    }

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets BackCallback; every later level (registration starts at 33) gets BackAnimationCallback.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallback(this, (byte) 1) : new BackAnimationCallback(this);
    }
}
