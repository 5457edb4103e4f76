// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class je1 {
    public je1() {
    }

    public <R> R g(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R j(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void l(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
