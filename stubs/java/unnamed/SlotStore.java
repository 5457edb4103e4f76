// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class SlotStore {
    public int[] groups;

    public Object[] slots;

    public SlotStore() {
    }

    public <R> R anchorIndex(Object p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R groupIndex(int p0) {
        throw new UnsupportedOperationException();
    }

    public <R> R slotStart(Object p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public int slotEnd(Object p0, Object p1) {
        throw new UnsupportedOperationException();
    }

    public <R> R dataIndex(int p0) {
        throw new UnsupportedOperationException();
    }
}
