// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class bn2 {
    public ne2 a;

    public int c;

    public pe0 b;

    public bn2(Object p0, Object p1, int p2, int p3, Object p4) {
    }
}
