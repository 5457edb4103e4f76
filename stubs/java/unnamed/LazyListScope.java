// Stand-in for the Compose foundation: LazyListScope / LazyGridScope, what a lazy list's content declares its items on (Lazy composes every item).
package unnamed;

public interface LazyListScope {
    /** count items; key and contentType are functions of the index (or null); itemContent takes (item scope, index, composer, changed). */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** One item; content takes (item scope, composer, changed). */
    void item(Object key, Object contentType, Object content);

    /** item(key, content) with contentType left out (mask bit 2). */
    static void item$default(LazyListScope scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }
}
