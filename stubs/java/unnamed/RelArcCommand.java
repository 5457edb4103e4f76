// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class RelArcCommand extends PathCommand {
    public int arcStartDx;

    public int arcStartDy;

    public double horizontalRadius;

    public double verticalRadius;

    public double theta;

    public boolean isMoreThanHalf;

    public boolean isPositiveArc;

    public RelArcCommand() {
    }
}
