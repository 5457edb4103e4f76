// Stand-in for Compose Material3: LinearProgressIndicator(progress: () -> Float, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) under this name (Material).
package unnamed;

public interface ActionButton {
    static void render(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        Material.progress(composer, (defaults & 2) != 0 ? null : modifier, ((Number) Callback.call(progress)).floatValue(), (defaults & 4) != 0 ? Nodes.UNSPECIFIED_COLOR : color,
                (defaults & 8) != 0 ? Nodes.UNSPECIFIED_COLOR : trackColor, false);
    }
}
