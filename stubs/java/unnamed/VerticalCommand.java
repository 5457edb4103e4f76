// Stand-in for the Compose UI: a vector path command (vertical line).
package unnamed;

public final class VerticalCommand extends PathCommand {
    public final float y;

    public VerticalCommand(float y) {
        super(3);
        this.y = y;
    }
}
