// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class SmoothQuadCommand extends PathCommand {
    public float y;

    public float x;

    public SmoothQuadCommand() {
    }
}
