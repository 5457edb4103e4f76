// Stand-in for Compose Material3: linear progress indicators under this name (Material).
package unnamed;

public interface ProgressBars {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator): progress is a Float or a () -> Float. */
    static void determinate(Object progress, Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Object composer, int changed, int defaults) {
        float p = progress instanceof Number ? ((Number) progress).floatValue() : ((Number) Callback.call(progress)).floatValue();
        Material.progress(composer, (defaults & 2) != 0 ? null : modifier, p, (defaults & 4) != 0 ? Nodes.UNSPECIFIED_COLOR : color, (defaults & 8) != 0 ? Nodes.UNSPECIFIED_COLOR : trackColor, false);
    }

    /** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize). */
    static void indeterminate(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        Material.progress(composer, modifier, Float.NaN, color, trackColor, false);
    }
}
