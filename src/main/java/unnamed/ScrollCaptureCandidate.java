/*
 * Immutable record of one scroll capture candidate: its node, its depth, its viewport bounds and a
 * coordinates snapshot, with a toString that lists all four.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final CaptureNode captureNode;
    public final int depth;
    public final ViewportBounds viewportBounds;
    public final CoordinatesSnapshot coordinatesSnapshot;

    public ScrollCaptureCandidate(CaptureNode captureNode, int depth, ViewportBounds viewportBounds, CoordinatesSnapshot coordinatesSnapshot) {
        this.captureNode = captureNode;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinatesSnapshot = coordinatesSnapshot;
    }

    @Override
    public final String toString() {
        CaptureNode captureNode = this.captureNode;
        ViewportBounds viewportBounds = this.viewportBounds;
        CoordinatesSnapshot coordinatesSnapshot = this.coordinatesSnapshot;
        StringBuilder sb = new StringBuilder();
        sb.append("ScrollCaptureCandidate(node=");
        sb.append(captureNode);
        sb.append(", depth=");
        sb.append(this.depth);
        // The label printed is viewportBoundsInWindow, so log output names this value differently
        // from the viewportBounds field.
        sb.append(", viewportBoundsInWindow=");
        sb.append(viewportBounds);
        sb.append(", coordinates=");
        sb.append(coordinatesSnapshot);
        sb.append(")");
        return sb.toString();
    }
}
