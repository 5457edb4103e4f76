// Stand-in for Compose foundation: SnapLayoutInfoProvider (snapping fling offsets).
package unnamed;

public interface SnapOffsetCalculator {
    float getStartOffset(float offset);

    float computeSnapOffset(float velocity);
}
