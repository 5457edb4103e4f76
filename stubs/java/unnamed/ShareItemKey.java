// Stand-in for the key of a text toolbar's process-text entry: its position (compile-level; members no job reaches throw).
package unnamed;

public final class ShareItemKey {
    public final int index;

    public ShareItemKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShareItemKey && ((ShareItemKey) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
