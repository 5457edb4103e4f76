// Stand-in for the Compose foundation: the lazy list's measured-item buffer (compile-level).
package unnamed;

public class SyncBuffer {
    public Object current;

    public void clear() {
        throw new UnsupportedOperationException();
    }
}
