// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class a71 {
    public boolean d;

    public a71(c71 state) {
    }
}
