// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface WindowStyler {
    default void apply(Object p0, Object p1, Object p2, Object p3, boolean p4, boolean p5) {
        throw new UnsupportedOperationException();
    }
}
