// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class QuadCommand extends PathCommand {
    public float y2;

    public float x2;

    public float y1;

    public float x1;

    public QuadCommand() {
    }
}
