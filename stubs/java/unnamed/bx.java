// Stand-in for the Compose foundation's text selection: whether the handles crossed.
package unnamed;

public class bx {
    public static final bx COLLAPSED = new bx();
    public static final bx CROSSED = new bx();
    public static final bx NOT_CROSSED = new bx();
}
