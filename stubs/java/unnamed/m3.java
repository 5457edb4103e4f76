// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface m3 {
    Object e = new Object();

    pr y = null;

    pr x = null;

    pr z = null;

    pr w = null;

    Object q = new Object();

    kh s = null;

    Object n = new Object();
}
