// Stand-in for the Compose foundation: a lazy grid's rows and orientation as focus search sees them.
package unnamed;

public class FocusGrid {
    public java.util.List rows;
    public Orientation orientation;
}
