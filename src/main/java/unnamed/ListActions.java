/*
 * Draws the action line of a server library row: the sign-in-again string, read from the
 * composer's context, in the theme's primary color, padded by 72 and 12, returning Unit as the
 * composable lambda expects.
 */
package unnamed;

import app.norbevik.R;

/** A server library row's action (kind 13): sign in again. */
public final class ListActions implements Function2Ref {
    public final Navigation colors;
    public final byte kind;

    public ListActions(Navigation colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Material.text(c, c.context().getString(R.string.sync_sign_in_again), Geometry.paddingHV(Modifier.INSTANCE, 72f, 12f), MaterialColors.current(c).primary, null);
        return Unit.INSTANCE;
    }
}
