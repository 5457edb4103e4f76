// Stand-in for EmojiCompat's metadata repo (compile-level; members no job reaches throw).
package unnamed;

public class EmojiIndex {
    public Object root;
}
