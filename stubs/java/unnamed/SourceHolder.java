// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class SourceHolder {
    public Object k;

    public SourceHolder() {
    }

    public void d(Object p0, long p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
