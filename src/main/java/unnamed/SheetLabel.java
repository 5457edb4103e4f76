/*
 * Composes the Delete text of a sheet's last button, aligned to the start of a full-width box.
 */
package unnamed;

import app.norbevik.R;

/** The label of a sheet's last button (kind 3: the detail page's "more actions" Delete). */
public final class SheetLabel implements SuspendFunction2 {
    public final MenuController controller;
    public final byte kind;

    public SheetLabel(MenuController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The padding is 24 at the start and end and 12 at the top and bottom inside the full
        // width. The text uses the theme's labelLarge style and the onPrimary color.
        Material.box(c, SizeModifiers.fillMaxWidth(Modifier.of(new ModifierElements.Padding(24f, 12f, 24f, 12f)), 1f), BiasAlignment.CenterStart,
                c2 -> ItemViews.text(c2, ItemViews.str(c2, R.string.edit_delete), NodeUtils.themeOf(c2).labelLarge, NodeUtils.appColors(c2).onPrimary));
        return Unit.INSTANCE;
    }
}
