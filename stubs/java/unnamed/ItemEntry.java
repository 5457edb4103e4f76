// Stand-in for a lazy layout item (compile-level; members no job reaches throw).
package unnamed;

public interface ItemEntry {
}
