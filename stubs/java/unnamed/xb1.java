// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class xb1 {
    public xb1() {
    }

    public int E(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }

    public int W(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }

    public n91 e(o91 p0, h91 p1, long p2) {
        throw new UnsupportedOperationException();
    }

    public int f(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }

    public int p(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
