// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class CloseCommand extends PathCommand {
    public static final PathCommand INSTANCE = null;

    public CloseCommand() {
    }
}
