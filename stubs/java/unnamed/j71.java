// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class j71 {
    public Object c;

    public Object b;

    public int d;

    public j71(int p0) {
    }

    public <R> R a(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void b(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
