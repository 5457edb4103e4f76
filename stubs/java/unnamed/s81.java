// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class s81 {
    public Object g;

    public int d;

    public s81() {
    }

    public <R> R a(int p0) {
        throw new UnsupportedOperationException();
    }
}
