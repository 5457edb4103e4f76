// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class go1 extends PathCommand {
    public go1() {
    }

    public go1(int p0) {
    }
}
