// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PathCommand {
    public boolean isCurve;

    public boolean isQuad;

    public PathCommand() {
    }

    public PathCommand(int p0) {
    }
}
