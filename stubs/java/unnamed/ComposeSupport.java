// Stand-in for the Compose foundation and UI: a pinnable lazy item (every item stays composed here) and pluralStringResource.
package unnamed;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** LazyLayoutPinnableItem(key, index, pinnedItems, content): content in its own group. */
    public static void pinnableItem(Object key, int index, Object pinnedItems, Object content, Object composer, int changed) {
        Material.slot(content, null, composer);
    }

    /** pluralStringResource(id, count, args). */
    public static String pluralString(int id, long count, Object[] args, Object composer) {
        android.content.res.Resources r = ((ComposerImpl) composer).context().getResources();
        return args == null ? r.getQuantityString(id, (int) count) : r.getQuantityString(id, (int) count, args);
    }
}
