// Stand-in for the Compose UI: a vector path command (relative horizontal line).
package unnamed;

public final class RelHorizontalCommand extends PathCommand {
    public final float dx;

    public RelHorizontalCommand(float dx) {
        super(3);
        this.dx = dx;
    }
}
