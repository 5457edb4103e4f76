// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TargetIterator {
    public TargetIterator(Object p0) {
    }

    public <R> R hasNext() {
        throw new UnsupportedOperationException();
    }

    public <R> R next() {
        throw new UnsupportedOperationException();
    }
}
