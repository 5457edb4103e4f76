// Stand-in for the Compose foundation's lazy list intervals (compile-level; members no job reaches throw).
package unnamed;

public interface ItemIntervals {
    ItemInterval get(int index);
}
