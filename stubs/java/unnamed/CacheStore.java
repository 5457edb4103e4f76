// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CacheStore {
    public java.io.File directory;
    public vf0 opener;
    public kf0 clock;

    public java.io.File resolve(String key) {
        throw new UnsupportedOperationException();
    }

    public void notifyWritten() {
        throw new UnsupportedOperationException();
    }
}
