// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class LongRecord implements Record {
    public Object next;

    public long value;

    public LongRecord(Object p0, long p1) {
    }
}
