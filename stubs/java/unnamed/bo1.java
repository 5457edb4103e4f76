// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class bo1 extends PathCommand {
    public float dy2;

    public float dx2;

    public float dy1;

    public float dx1;

    public bo1() {
    }
}
