// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class nz1 {
    public Object e;

    public Object f;

    public nz1() {
    }

    public <R> R f(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R l(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R m(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R b(int p0) {
        throw new UnsupportedOperationException();
    }
}
