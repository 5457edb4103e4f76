// Stand-in for the Compose foundation's text selection: an anchor (direction, offset, selectable id).
package unnamed;

public class SelectionAnchor {
    public SelectionAnchor(Object direction, int offset, long id) {}
}
