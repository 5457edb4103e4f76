// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class GlyphRasterizer {
    public MetadataRepo b;

    public int a;

    public GlyphRasterizer() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException();
    }
}
