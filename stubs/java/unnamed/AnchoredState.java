// Stand-in for the Compose foundation's AnchoredDraggableState: the current and target anchor and the offset (moves jump to their target here).
package unnamed;

public class AnchoredState {
    public final ObservableState currentValue, targetValue, dragTarget;
    public final FloatState offset;
    private final AnchorSet anchors;
    /** The anchored-draggable state itself (ProgressAnimator reads owner.state.offset). */
    public final AnchoredState state = this;

    public AnchoredState(Object initial, java.util.Map<Object, Float> positions) {
        currentValue = new ObservableState(initial);
        targetValue = new ObservableState(initial);
        dragTarget = new ObservableState(null);
        offset = new FloatState(positions.getOrDefault(initial, 0f));
        anchors = new AnchorSet(positions);
    }

    public AnchorSet anchors() {
        return anchors;
    }

    /** The anchor a release at position with velocity settles on: the nearest one. */
    public Object computeTarget(float position, float velocity, Object current) {
        Object best = current;
        float bestDistance = Float.MAX_VALUE;
        for (java.util.Map.Entry<Object, Float> e : anchors.positions.entrySet()) {
            float d = Math.abs(e.getValue() - position);
            if (d < bestDistance) {
                bestDistance = d;
                best = e.getKey();
            }
        }
        return best;
    }

    /** Moves to target at once. */
    public void snapTo(Object target) {
        currentValue.setValue(target);
        targetValue.setValue(target);
        offset.set(anchors.positions.getOrDefault(target, 0f));
    }

    /** The anchors by value (positions in pixels). */
    public static final class AnchorSet extends AnchorMap {
        AnchorSet(java.util.Map<Object, Float> positions) {
            super(positions);
        }
    }
}
