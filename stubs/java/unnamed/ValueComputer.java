// Stand-in for a value computed on demand (compile-level; members no job reaches throw).
package unnamed;

public interface ValueComputer {
    Object compute();
}
