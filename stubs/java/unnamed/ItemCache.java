// Stand-in for the Compose foundation: the lazy layout's key index map of the visible window (start, keys).
package unnamed;

public class ItemCache {
    public Object keys = new Object[0];
    public int start;
    public int indexOf(Object key) { return -1; }
}
