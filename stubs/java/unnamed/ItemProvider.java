// Stand-in for the Compose foundation: LazyLayoutItemProvider (count, keys, content of an index).
package unnamed;

public interface ItemProvider {
    default int itemCount() { return 0; }
    default Object key(int index) { return index; }
    default Object contentType(int index) { return null; }
    default void content(int index, Object key, UiComposer composer, int changed) { Material.slot(null, null, composer); }
    default int indexOf(Object key) { return -1; }
}
