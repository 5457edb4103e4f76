// Stand-in for the Compose UI: a font weight (compile-level; members no job reaches throw).
package unnamed;

public class FontWeight {
    public int weight;

    public FontWeight(int p0) {
    }
}
