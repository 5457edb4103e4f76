// Stand-in for the Compose runtime's persistent hash map: a trie node cursor yielding keys (compile-level).
package unnamed;

public class KeyNodeCursor extends NodeCursor {
    public final byte kind;

    public KeyNodeCursor(byte kind) {
        this.kind = kind;
    }
}
