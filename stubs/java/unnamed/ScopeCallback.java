// Stand-in for the Compose runtime: a restart lambda of a lazy item (compile-level).
package unnamed;

public class ScopeCallback {
    public ScopeCallback(Object p0, int p1, Object p2, int p3, byte p4) {}
}
