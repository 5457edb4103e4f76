// Stand-in for a pointer-input target (compile-level; members no job reaches throw).
package unnamed;

public interface TouchTarget {
}
