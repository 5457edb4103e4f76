// Stand-in for the Compose UI: a vector image (icons): paths of commands in a viewport, drawn scaled into a box.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.List;

public final class ImageVector {
    public final String name;
    public final float width;
    public final float height;
    final float viewportWidth;
    final float viewportHeight;
    final List<VectorPath> paths;

    public ImageVector(String name, float width, float height, float viewportWidth, float viewportHeight, List<VectorPath> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.paths = paths;
    }

    static final class VectorPath {
        final List<Object> nodes;
        final Object fill;

        VectorPath(List<Object> nodes, Object fill) {
            this.nodes = nodes;
            this.fill = fill;
        }
    }

    /** Draws into a w x h box; a specified tint replaces every fill color. */
    public void draw(Canvas canvas, float w, float h, long tint) {
        canvas.save();
        canvas.scale(w / viewportWidth, h / viewportHeight);
        for (VectorPath p : paths) {
            // Each path is only filled, unlike Compose, whose vector paths may also carry a stroke
            // and alpha.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (p.fill instanceof Brushes.Brush) ((Brushes.Brush) p.fill).applyTo(paint, viewportWidth, viewportHeight);
            if (Nodes.isSpecified(tint)) paint.setColor(Nodes.argb(tint));
            canvas.drawPath(toPath(p.nodes), paint);
        }
        canvas.restore();
    }

    /** The commands PathBuilder makes, as a Path. */
    static Path toPath(List<Object> nodes) {
        Path path = new Path();
        // Node kinds not tested below, such as HorizontalCommand, add nothing to the path, unlike
        // Compose, which draws every path node.
        for (Object n : nodes) {
            if (n instanceof PathMoveTo) path.moveTo(((PathMoveTo) n).x, ((PathMoveTo) n).y);
            else if (n instanceof LineCommand) path.lineTo(((LineCommand) n).x, ((LineCommand) n).y);
            else if (n instanceof RelLineCommand) path.rLineTo(((RelLineCommand) n).dx, ((RelLineCommand) n).dy);
            else if (n instanceof RelHorizontalCommand) path.rLineTo(((RelHorizontalCommand) n).dx, 0);
            else if (n instanceof RelVerticalCommand) path.rLineTo(0, ((RelVerticalCommand) n).dy);
            else if (n instanceof RelCubicCommand) {
                RelCubicCommand c = (RelCubicCommand) n;
                path.rCubicTo(c.dx1, c.dy1, c.dx2, c.dy2, c.dx3, c.dy3);
            } else if (n instanceof CloseCommand) path.close();
        }
        return path;
    }
}
