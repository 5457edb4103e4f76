// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class RelCubicCommand extends PathCommand {
    public float dx1;

    public float dy1;

    public float dx2;

    public float dy2;

    public float dx3;

    public float dy3;

    public RelCubicCommand() {
    }
}
