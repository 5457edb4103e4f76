// Stand-in for EmojiCompat's emoji metadata entry (compile-level; members no job reaches throw).
package unnamed;

public class GlyphEntry {
    public int flags;

    public MediaBase metadata() {
        throw new UnsupportedOperationException();
    }
}
