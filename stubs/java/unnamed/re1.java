// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class re1 {
    public int f;
    public Object[] d;

    public Object k(int index) {
        throw new UnsupportedOperationException();
    }
}
