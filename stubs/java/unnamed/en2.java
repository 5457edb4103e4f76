// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class en2 {
    public Object k;

    public en2() {
    }
}
