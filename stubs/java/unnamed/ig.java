// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ig {
    public Object g;

    public Object e;

    public ig() {
    }
}
