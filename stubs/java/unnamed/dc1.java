// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class dc1 {
    public dc1() {
    }

    public xb1 f() {
        throw new UnsupportedOperationException();
    }

    public void g(xb1 p0) {
        throw new UnsupportedOperationException();
    }
}
