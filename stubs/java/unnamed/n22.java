// Stand-in for the Compose foundation's text selection: a selection (start, end, handles crossed).
package unnamed;

public class n22 {
    public n22(Object start, Object end, boolean crossed) {}
}
