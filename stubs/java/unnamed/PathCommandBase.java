// Stand-in for the Compose UI: a base of vector path commands (PathCommand).
package unnamed;

public class PathCommandBase extends PathCommand {
    public PathCommandBase(int mask) {
        super(mask);
    }
}
