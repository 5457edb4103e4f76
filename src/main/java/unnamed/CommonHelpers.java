package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    /** Type-scale tokens (compose's ThemeTypography.styleOf reads them): title large, title small, body medium. */
    public static final TextStyle titleLarge = TextStyleHolder.DEFAULT.titleLarge;
    public static final TextStyle titleSmall = TextStyleHolder.DEFAULT.titleSmall;
    public static final TextStyle bodyMedium = TextStyleHolder.DEFAULT.bodyMedium;

    /** A list row of an item (ItemViews.itemRow). */
    public static void itemRow(LibraryItem item, boolean enabled, ClickCallback posters, boolean selected, Function0Ref onClick, Object composer, int changed, int defaults) {
        ItemViews.itemRow(item, enabled, posters, selected, onClick, composer, changed, defaults);
    }

    /** background(color, shape) (compose's modifier elements). */
    @SuppressWarnings("unchecked")
    public static <T> T background(Object modifier, long color, Object shape) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Background(color, null, shape, 1f));
    }
}
