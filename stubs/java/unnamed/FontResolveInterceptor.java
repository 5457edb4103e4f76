// Stand-in for the Compose runtime/UI: the font weight adjustment of font resolving (compile-level; members no job reaches throw).
package unnamed;

public class FontResolveInterceptor {
    public int fontWeightAdjustment;

    public FontResolveInterceptor() {
    }
}
