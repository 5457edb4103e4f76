// Stand-in for something that can be invalidated (compile-level; members no job reaches throw).
package unnamed;

public interface InvalidationTarget {
    void invalidate();
}
