// Stand-in for the Compose UI: a vector path command (horizontal line).
package unnamed;

public final class HorizontalCommand extends PathCommand {
    public final float x;

    public HorizontalCommand(float x) {
        super(3);
        this.x = x;
    }
}
