// Stand-in for Compose Material3: menu items under this name (Material).
package unnamed;

public interface MenuItems {
    /** A clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content). */
    static void menuItem(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation, Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Material.clickableSurface(composer, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, (defaults & 16) != 0 ? Nodes.UNSPECIFIED_COLOR : color, content);
    }

    /** The detail page's menu icons: the app carries no images for them here, so the entries show their text alone. */
    static IconImage browseIcon() {
        return null;
    }

    static IconImage droppedIcon() {
        return null;
    }

    /** DropdownMenuItem(text = stringResource(textId), leadingIcon = icon, onClick); the menu is the controller's. */
    static void item(int textId, Object icon, Object controller, Object onClick, Object composer, int changed) {
        String text = TextNodes.string(textId, null, composer);
        Material.menuItem(composer, (Material.Body) c -> Material.text(c, text, null, Nodes.UNSPECIFIED_COLOR, null), onClick, null,
                icon == null ? null : (Material.Body) c -> Material.icon(c, icon, null, null, Nodes.UNSPECIFIED_COLOR), null, true);
    }
}
