// Stand-in for the Compose UI: a font load request (family, weight, style) (compile-level; members no job reaches throw).
package unnamed;

public class FontLoadRequest {
    public FontFamily family;

    public int style;

    public FontWeight weight;

    public FontLoadRequest(Object p0, Object p1, int p2, int p3, Object p4) {
    }
}
