// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class k92 implements SnapshotRecord {
    public Object b;

    public int c;

    public k92(int p0, Object p1) {
    }
}
