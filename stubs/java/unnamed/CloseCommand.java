// Stand-in for the Compose UI: a vector path command (close).
package unnamed;

public final class CloseCommand extends PathCommand {
    public static final CloseCommand INSTANCE = new CloseCommand();


    public CloseCommand() {
        super(3);
    }
}
