// Stand-in for the Compose runtime: the state record of a mutable int state (value, next record) (compile-level; members no job reaches throw).
package unnamed;

public class IntStateRecord implements SnapshotRecord {
    public Object next;

    public int value;

    public IntStateRecord(int p0, Object p1) {
    }
}
