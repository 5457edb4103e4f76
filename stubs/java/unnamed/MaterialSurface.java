// Stand-in for Compose Material3: Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) under this name (Material).
package unnamed;

public interface MaterialSurface {
    static void surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        MaterialColors t = MaterialColors.current(composer);
        long bg = (defaults & 4) != 0 ? t.surface : color;
        long fg = (defaults & 8) != 0 || !Nodes.isSpecified(contentColor) ? Material.contentFor(t, bg) : contentColor;
        Nodes.surface(composer, (defaults & 1) != 0 ? null : modifier, (defaults & 2) != 0 ? null : shape, bg, fg, 0f, 0L, null, true, content);
    }
}
