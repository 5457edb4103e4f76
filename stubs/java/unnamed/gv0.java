// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface gv0 {
    default int E(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }

    default int W(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }

    default n91 e(o91 p0, h91 p1, long p2) {
        throw new UnsupportedOperationException();
    }

    default int f(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }

    default int p(c71 p0, h91 p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
