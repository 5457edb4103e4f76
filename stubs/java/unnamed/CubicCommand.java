// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CubicCommand extends PathCommand {
    public float x1;

    public float y1;

    public float x2;

    public float y2;

    public float x3;

    public float y3;

    public CubicCommand() {
    }
}
