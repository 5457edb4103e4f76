// Stand-in for the Compose UI: window metrics (bounds and density).
package unnamed;

public final class WindowBounds {
    public final android.graphics.Rect bounds;
    public final float density;

    public WindowBounds(android.graphics.Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
