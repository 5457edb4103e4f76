// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class KeyValueMap {
    public KeyValueMap() {
    }

    public <R> R get(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R remove(Object p0) {
        throw new UnsupportedOperationException();
    }

    public void set(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }
}
