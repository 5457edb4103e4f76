// Stand-in for EmojiCompat's glyph checker (compile-level; members no job reaches throw).
package unnamed;

public class GlyphChecker {
    public static final ThreadLocal builders = new ThreadLocal();

    public final android.text.TextPaint paint = new android.text.TextPaint();
}
