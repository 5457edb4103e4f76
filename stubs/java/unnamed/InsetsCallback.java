// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class InsetsCallback {
    public int dispatchMode;

    public InsetsCallback() {
    }

    public void onEnd(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void onPrepare(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R onProgress(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    public <R> R onStart(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
