// Stand-in for Compose Material3: buttons and a clickable surface under this name (Material).
package unnamed;

public interface Buttons {
    /** TextButton(onClick, modifier, enabled, shape, colors, -, content). */
    static void iconButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object x5, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.TEXT, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, colors, content);
    }

    /** A clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content). */
    static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation, Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Material.clickableSurface(composer, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, (defaults & 16) != 0 ? Nodes.UNSPECIFIED_COLOR : color, content);
    }
}
