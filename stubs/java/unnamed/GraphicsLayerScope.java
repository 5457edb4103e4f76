// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class sw1 {
    public Shape r;
    public boolean s;
    public long u;
    public Object x;
    public Object w;
    public sr A;

    public interface Shape {
        sr a(long size, Object direction, Object density);
    }
}
