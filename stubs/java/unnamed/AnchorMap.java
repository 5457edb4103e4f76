// Stand-in for the Compose foundation's DraggableAnchors: positions (px) by anchor value.
package unnamed;

import java.util.Map;

public class AnchorMap {
    public final Map<Object, Float> positions;

    public AnchorMap(Map<Object, Float> positions) {
        this.positions = positions;
    }

    public float positionOf(Object anchor) {
        Float p = positions.get(anchor);
        return p == null ? Float.NaN : p;
    }

    /** The nearest anchor at or beyond position in the direction (forward: larger positions). */
    public Object anchorAt(float position, boolean forward) {
        Object best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Map.Entry<Object, Float> e : positions.entrySet()) {
            float d = forward ? e.getValue() - position : position - e.getValue();
            if (d >= 0 && d < bestDistance) {
                bestDistance = d;
                best = e.getKey();
            }
        }
        return best;
    }

    public Object closestAnchor(float position, boolean forward) {
        Object a = anchorAt(position, forward);
        return a != null ? a : anchorAt(position, !forward);
    }
}
