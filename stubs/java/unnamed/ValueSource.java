// Stand-in for a readable value (compile-level; members no job reaches throw).
package unnamed;

public interface ValueSource {
    Object read();
}
