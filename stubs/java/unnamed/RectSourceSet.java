// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class RectSourceSet {
    public Source source;

    public RectSourceSet() {
    }

    public interface Source {
        java.util.List<android.graphics.Rect> getPrimaryRects(int side);

        java.util.List<android.graphics.Rect> getSecondaryRects(int side);
    }
}
