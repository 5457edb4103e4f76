// Stand-in for the Compose foundation: a lazy layout's item intervals (snapshot, keys, content types).
package unnamed;

public class LazyState {
    public LazyState snapshot() { return this; }
    public int size;
    public Object keyAt(int index) { return index; }
    public Object contentTypeAt(int index) { return null; }
}
