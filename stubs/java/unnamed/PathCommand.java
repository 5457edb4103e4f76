// Stand-in for the Compose UI: a vector path command (PathNode); mask bit 0 clear: a curve, bit 1 clear: a quad.
package unnamed;

public class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int mask) {
        this.isCurve = (mask & 1) == 0;
        this.isQuad = (mask & 2) == 0;
    }
}
