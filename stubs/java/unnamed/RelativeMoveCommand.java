// Stand-in for the Compose UI: a vector path command (relative move).
package unnamed;

public final class ao1 extends PathCommand {
    public final float dx;
    public final float dy;

    public ao1(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
