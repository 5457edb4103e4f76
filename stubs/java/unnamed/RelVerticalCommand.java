// Stand-in for the Compose UI: a vector path command (relative vertical line).
package unnamed;

public final class RelVerticalCommand extends PathCommand {
    public final float dy;

    public RelVerticalCommand(float dy) {
        super(3);
        this.dy = dy;
    }
}
