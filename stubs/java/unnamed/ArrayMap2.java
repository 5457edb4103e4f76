// Stand-in for androidx.collection's MutableScatterSet as CacheFlushLambda uses it (elements, metadata, clear).
package unnamed;

public class ArrayMap2 extends ProbingSet {
    public void clear() {
        init(7);
        size = 0;
    }
}
