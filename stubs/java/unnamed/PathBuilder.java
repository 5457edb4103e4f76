// Stand-in for the Compose UI: the vector path builder; the first commit's method names are shifted (see each).
package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final ArrayList<PathCommand> nodes = new ArrayList<>();

    public PathBuilder moveTo(float x, float y) {
        nodes.add(new PathMoveTo(x, y));
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        nodes.add(new LineCommand(x, y));
        return this;
    }

    /** A relative horizontal line (h). */
    public PathBuilder horizontalLineTo(float dx) {
        nodes.add(new RelHorizontalCommand(dx));
        return this;
    }

    /** A relative vertical line (v). */
    public PathBuilder verticalLineTo(float dy) {
        nodes.add(new RelVerticalCommand(dy));
        return this;
    }

    /** A relative line (l). */
    public PathBuilder reflectiveCurveTo(float dx, float dy) {
        nodes.add(new RelLineCommand(dx, dy));
        return this;
    }

    /** A relative cubic (c). */
    public PathBuilder curveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new RelCubicCommand(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    public PathBuilder close() {
        nodes.add(CloseCommand.INSTANCE);
        return this;
    }
}
