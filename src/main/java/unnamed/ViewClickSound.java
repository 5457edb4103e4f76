/*
 * Plays the click sound effect on the wrapped view; effect 0 is SoundEffectConstants.CLICK.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements ClickPlayer {
    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override // ClickPlayer
    public final void playClickSound() {
        this.view.playSoundEffect(0);
    }
}
