// Stand-in for Compose Material3: a clickable Surface (the list row container) under this name (Material).
package unnamed;

public interface ListItems {
    static void listItem(Object onClick, Object modifier, boolean enabled, Object shape, long color, long contentColor, float tonalElevation, Object border, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Material.clickableSurface(composer, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, shape, (defaults & 16) != 0 ? Nodes.UNSPECIFIED_COLOR : color, content);
    }
}
