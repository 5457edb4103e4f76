// Stand-in for Compose Material3: the indeterminate linear progress indicator under this name (Material).
package unnamed;

public interface ProgressIndicators {
    static void linear(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        Material.progress(composer, modifier, Float.NaN, color, trackColor, false);
    }

    static void linearProgress(Object modifier, long color, long trackColor, int strokeCap, float gapSize, Object composer, int changed) {
        Material.progress(composer, modifier, Float.NaN, color, trackColor, false);
    }
}
