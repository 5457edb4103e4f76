// Stand-in for the Compose UI: brushes (solid colors and gradients) as Paint setups.
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class Brushes {
    private Brushes() {
    }

    /** Sets a Paint up to paint a width x height box. */
    public interface Brush {
        void applyTo(Paint paint, float width, float height);
    }

    public static Brush solid(long color) {
        return (p, w, h) -> p.setColor(Nodes.argb(color));
    }

    public static Brush vertical(long[] colors) {
        return (p, w, h) -> {
            int[] c = new int[colors.length];
            for (int i = 0; i < c.length; i++) c[i] = Nodes.argb(colors[i]);
            p.setShader(c.length < 2 ? null : new LinearGradient(0, 0, 0, h, c, null, Shader.TileMode.CLAMP));
        };
    }
}
