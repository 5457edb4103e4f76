// Stand-in for the Compose UI: a base of vector path commands (PathCommand).
package unnamed;

public class go1 extends PathCommand {
    public go1(int mask) {
        super(mask);
    }
}
