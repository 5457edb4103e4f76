// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ArcCommand extends PathCommand {
    public float arcStartY;

    public float arcStartX;

    public double horizontalRadius;

    public double verticalRadius;

    public double theta;

    public boolean isMoreThanHalf;

    public boolean isPositiveArc;

    public ArcCommand() {
    }
}
