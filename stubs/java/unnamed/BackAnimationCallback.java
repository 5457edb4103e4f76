// Stands in for androidx's OnBackAnimationCallback (API 34 and later): the gesture's progress is not animated, only its end counts.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class BackAnimationCallback implements OnBackAnimationCallback {
    public final BackHandlerBase owner;

    public BackAnimationCallback(BackHandlerBase owner) {
        this.owner = owner;
    }

    @Override
    public void onBackInvoked() {
        owner.backCompleted();
    }
}
