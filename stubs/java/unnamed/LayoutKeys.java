// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutKeys {
    Object START = new Object();

    Object SET_MEASURE_POLICY = new Object();

    Object SET_LOCALS = new Object();

    Object SET_KEY_HASH = new Object();

    Object SET_MODIFIER = new Object();
}
