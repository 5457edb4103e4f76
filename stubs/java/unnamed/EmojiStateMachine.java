// Stand-in for EmojiCompat's trie walker (compile-level; members no job reaches throw).
package unnamed;

public class EmojiStateMachine {
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode flushNode;
    public int state = 1;
    public int matchCount;
    public int lastCodepoint;

    public EmojiStateMachine(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        state = 1;
        current = root;
        matchCount = 0;
    }

    /** An emoji presentation: the sequence ended with the emoji variation selector. */
    public boolean isEmojiStyle() {
        return lastCodepoint == 65039;
    }
}
