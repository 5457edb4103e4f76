// Stand-in for androidx.window: a window's bounds.
package unnamed;

public final class WindowMetricsInfo {
    final android.graphics.Rect bounds;

    public WindowMetricsInfo(android.graphics.Rect bounds) {
        this.bounds = bounds;
    }

    public android.graphics.Rect bounds() {
        return bounds;
    }
}
