// Stand-in for the Compose foundation: a corner size in percent of the shorter side (CornerSize(percent)).
package unnamed;

public class PercentCorner {
    public final float percent;

    public PercentCorner(float percent) {
        this.percent = percent;
    }
}
