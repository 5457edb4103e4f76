package unnamed;

public final class js0 {
    private js0() {
    }

    public static boolean p(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /** Type-scale tokens (compose's ThemeTypography.styleOf reads them): title large, title small, body medium. */
    public static final TextStyle m = TextStyleHolder.DEFAULT.titleLarge;
    public static final TextStyle o = TextStyleHolder.DEFAULT.titleSmall;
    public static final TextStyle i = TextStyleHolder.DEFAULT.bodyMedium;

    /** A list row of an item (ItemViews.itemRow). */
    public static void j(LibraryItem item, boolean enabled, ClickCallback posters, boolean selected, kf0 onClick, Object composer, int changed, int defaults) {
        ItemViews.itemRow(item, enabled, posters, selected, onClick, composer, changed, defaults);
    }

    /** background(color, shape) (compose's modifier elements). */
    @SuppressWarnings("unchecked")
    public static <T> T r(Object modifier, long color, Object shape) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Background(color, null, shape, 1f));
    }
}
