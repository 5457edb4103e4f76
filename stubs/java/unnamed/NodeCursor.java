// Stand-in for the Compose runtime's persistent hash map: a cursor over one trie node (compile-level).
package unnamed;

public class NodeCursor {
}
