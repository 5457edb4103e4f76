// Stand-in for the Compose foundation's text selection: an anchor (direction, offset, selectable id).
package unnamed;

public class m22 {
    public m22(Object direction, int offset, long id) {}
}
