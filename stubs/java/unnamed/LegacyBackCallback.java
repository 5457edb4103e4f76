// Stands in for androidx's OnBackAnimationCallback (API 34 and later): the gesture's progress is not animated, only its end counts.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class LegacyBackCallback implements OnBackAnimationCallback {
    public final BackHandlerBase owner;

    public LegacyBackCallback(BackHandlerBase owner) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.backCompleted();
    }
}
