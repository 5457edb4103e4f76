// Stand-in for the Compose Material3 draggable anchors (compile-level: sliders here are platform SeekBars).
package unnamed;

public class AnchorMap {
    public float positionOf(Object anchor) { throw new UnsupportedOperationException(); }
    public Object anchorAt(float position, boolean forward) { throw new UnsupportedOperationException(); }
    public Object closestAnchor(float position, boolean forward) { throw new UnsupportedOperationException(); }
}
