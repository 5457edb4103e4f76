// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class SyncStepPath {
    public android.graphics.Path path;

    public SyncStepPath() {
    }

    public void setFillType(int p0) {
        throw new UnsupportedOperationException();
    }

    public void lineTo(float p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
