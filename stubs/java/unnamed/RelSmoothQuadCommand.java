// Stand-in for the Compose UI: a vector path command (relative smooth quad).
package unnamed;

public final class RelSmoothQuadCommand extends PathCommand {
    public final float dx;
    public final float dy;

    public RelSmoothQuadCommand(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }
}
