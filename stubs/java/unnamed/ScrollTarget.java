// Stand-in for a scrollable the Compose foundation scrolls (compile-level; members no job reaches throw).
package unnamed;

public interface ScrollTarget {
}
