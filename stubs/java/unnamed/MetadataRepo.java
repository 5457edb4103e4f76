// Stand-in for emoji2: the emoji metadata repo (its typeface and emoji char array) a glyph rasterizer draws from (compile-level; members no job reaches throw).
package unnamed;

public class MetadataRepo {
    public Object typeface;

    public Object emojiCharArray;

    public MetadataRepo() {
    }
}
