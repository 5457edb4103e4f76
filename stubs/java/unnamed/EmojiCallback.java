// Stand-in for EmojiCompat's processing callback (compile-level; members no job reaches throw).
package unnamed;

public interface EmojiCallback {
    boolean handle(CharSequence text, int start, int end, GlyphEntry entry);

    Object result();
}
