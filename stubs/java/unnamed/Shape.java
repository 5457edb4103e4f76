// Stand-in for the Compose UI: a shape as the outline a background, border or clip follows.
package unnamed;

import android.graphics.Path;

public interface Shape {
    /** The outline of a width x height box, in pixels. */
    Path outline(float width, float height, float density);

    /** The rectangle shape, which every non-shape value falls back to. */
    Shape RECTANGLE = (w, h, d) -> {
        Path p = new Path();
        p.addRect(0, 0, w, h, Path.Direction.CW);
        return p;
    };

    static Shape of(Object shape) {
        return shape instanceof Shape ? (Shape) shape : RECTANGLE;
    }

    /** Rounded corners in dp: top start, top end, bottom end, bottom start; a negative value is a percent. */
    static Shape rounded(float ts, float te, float be, float bs) {
        return (w, h, d) -> {
            float m = Math.min(w, h);
            float[] r = new float[4];
            float[] in = {ts, te, be, bs};
            for (int i = 0; i < 4; i++) r[i] = Math.min(m / 2, in[i] < 0 ? -in[i] / 100f * m : in[i] * d);
            Path p = new Path();
            p.addRoundRect(0, 0, w, h, new float[] {r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3]}, Path.Direction.CW);
            return p;
        };
    }
}
