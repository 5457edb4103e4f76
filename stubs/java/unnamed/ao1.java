// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ao1 extends PathCommand {
    public float dx;

    public float dy;

    public ao1() {
    }
}
