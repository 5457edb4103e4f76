// Stand-in for the content of one lazy staggered item (compile-level; members no job reaches throw).
package unnamed;

public class LazyItemContent {
    public final Object key;
    public final IntBox counter;
    public final java.util.List entries;
    public final int line;
    public final LayoutSnapshot snapshot;

    public LazyItemContent(Object key, IntBox counter, java.util.List entries, int line, LayoutSnapshot snapshot) {
        this.key = key;
        this.counter = counter;
        this.entries = entries;
        this.line = line;
        this.snapshot = snapshot;
    }
}
