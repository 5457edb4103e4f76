// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ComposeHost {
    public android.view.MotionEvent pendingMotion;

    public Object lastPoint;

    public ComposeHost() {
    }

    public void setImportantForAutofill(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R getAutofillId() {
        throw new UnsupportedOperationException();
    }

    public void removeCallbacks(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void dispatchMotion(Object p0, int p1, Object p2, boolean p3) {
        throw new UnsupportedOperationException();
    }

    /** A screen position in this view's coordinates. */
    public long toLocal(long screenPosition) {
        throw new UnsupportedOperationException();
    }
}
