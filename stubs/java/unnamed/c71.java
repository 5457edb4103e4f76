// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

/**
 * Its public fields only hold values, and every method here throws UnsupportedOperationException.
 */
public class c71 {
    public boolean r;

    public Object k;

    public Object l;

    public Object j;

    public KeyValueMap u;

    public fy1 t;

    public KeyValueMap p;

    public c71() {
    }

    public void M0() {
        throw new UnsupportedOperationException();
    }

    public void v0(Object p0, long p1, long p2) {
        throw new UnsupportedOperationException();
    }

    public void K0(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R V(float p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R layoutNode() {
        throw new UnsupportedOperationException();
    }
}
