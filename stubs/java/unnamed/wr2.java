// Stand-in for the Compose UI: window metrics (bounds and density).
package unnamed;

public final class wr2 {
    public final android.graphics.Rect bounds;
    public final float density;

    public wr2(android.graphics.Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }
}
