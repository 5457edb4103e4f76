// Stand-in for the Compose UI: a solid-color brush.
package unnamed;

public final class SolidColor implements Brushes.Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public void applyTo(android.graphics.Paint paint, float width, float height) {
        // Only sets color; Compose's SolidColor also clears any shader.
        paint.setColor(Nodes.argb(value));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidColor && ((SolidColor) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
