// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ev {
    Object e = new Object();

    Object g = new Object();

    Object f = new Object();
}
