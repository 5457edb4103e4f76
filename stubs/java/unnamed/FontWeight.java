// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class pe0 {
    public int d;

    public pe0(int p0) {
    }
}
