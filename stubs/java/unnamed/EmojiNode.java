// Stand-in for a node of EmojiCompat's emoji trie (compile-level; members no job reaches throw).
package unnamed;

public class EmojiNode {
    public final android.util.SparseArray<EmojiNode> children = new android.util.SparseArray<>();
    public GlyphEntry data;
}
