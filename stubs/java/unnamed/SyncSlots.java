// Stand-in for the Compose foundation: the lazy list's scroll position (first visible index and offset) (compile-level).
package unnamed;

public class SyncSlots {
    public IntCell indexState;
    public IntCell offsetState;
    public Object pendingKey;

    public void update(int index, int offset) {
        throw new UnsupportedOperationException();
    }

    public interface IntCell {
        int intValue();
    }
}
