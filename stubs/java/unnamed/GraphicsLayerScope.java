// Stand-in for the Compose UI: the graphics layer scope (shape, clip, size, outline) (compile-level; members no job reaches throw).
package unnamed;

public class GraphicsLayerScope {
    public Shape shape;
    public boolean clip;
    public long size;
    public Object layoutDirection;
    public Object density;
    public sr outline;

    public interface Shape {
        sr a(long size, Object direction, Object density);
    }
}
