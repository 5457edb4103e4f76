// Stand-in for the Compose UI: a base of vector path commands (PathCommand).
package unnamed;

public class PathSegment extends PathCommand {
    public PathSegment(int mask) {
        super(mask);
    }
}
