package unnamed;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Dialog(onDismissRequest, properties, content) (compose's Material: a window over the host, content on its surface). */
    public static void dialog(Object onDismissRequest, Object properties, Object content, Object composer, int changed) {
        boolean outside = !(properties instanceof DialogOptions) || ((DialogOptions) properties).dismissOnClickOutside;
        Material.window(composer, Material.DIALOG, onDismissRequest, outside, null, content);
    }

    /** The library list's new-library-item icon. */
    public static ImageVector createIcon() {
        return ActionRow.addIcon();
    }

    /** The library list's sort order: a button naming it, whose menu picks another (onSort). */
    public static void renderSortSelector(ShowSortOrder order, boolean enabled, Action2 onSort, Object composer, int changed) {
        rg0 c = (rg0) composer;
        ObservableState open = ItemViews.remember(c, false);
        Material.button(c, Material.TEXT, (kf0) () -> {
            open.setValue(true);
            return Unit.INSTANCE;
        }, null, enabled, null, null, HistoryComposables.label(-712076933, sortName(order)));
        c.startReplaceGroup((Boolean) open.getValue() ? -712076934 : -712076935);
        if ((Boolean) open.getValue()) {
            Material.window(c, Material.MENU, (kf0) () -> {
                open.setValue(false);
                return Unit.INSTANCE;
            }, true, null, (Material.Body) c2 -> {
                for (ShowSortOrder o : new ShowSortOrder[] {ShowSortOrder.TITLE, ShowSortOrder.RECENT, ShowSortOrder.RELEASE_DATE}) {
                    c2.startReplaceGroup(o.ordinal());
                    Material.menuItem(c2, HistoryComposables.label(-712076936, sortName(o)), (kf0) () -> {
                        open.setValue(false);
                        onSort.invoke(o);
                        return Unit.INSTANCE;
                    }, null, null, null, true);
                    c2.endGroup(false);
                }
            });
        }
        c.endGroup(false);
    }

    static int sortName(ShowSortOrder order) {
        return order == ShowSortOrder.RECENT ? app.norbevik.R.string.sort_recent : order == ShowSortOrder.RELEASE_DATE ? app.norbevik.R.string.ui_release_date : app.norbevik.R.string.sort_title;
    }

    /** The library list's add menu: a button whose menu adds a movie, a show or a series by hand (actions.create). */
    public static void renderMediaActions(boolean enabled, MediaActions actions, Object composer, int changed) {
        rg0 c = (rg0) composer;
        ObservableState open = ItemViews.remember(c, false);
        Material.button(c, Material.TONAL, (kf0) () -> {
            open.setValue(true);
            return Unit.INSTANCE;
        }, null, enabled, null, null, HistoryComposables.label(1162429982, app.norbevik.R.string.ui_add));
        c.startReplaceGroup((Boolean) open.getValue() ? 1162429983 : 1162429984);
        if ((Boolean) open.getValue()) {
            Material.window(c, Material.MENU, (kf0) () -> {
                open.setValue(false);
                return Unit.INSTANCE;
            }, true, null, (Material.Body) c2 -> {
                for (MediaType type : new MediaType[] {MediaType.MOVIE, MediaType.SHOW, MediaType.SERIES}) {
                    c2.startReplaceGroup(type.ordinal());
                    Material.menuItem(c2, new MediaTypeLabel(type, (byte) 0), (kf0) () -> {
                        open.setValue(false);
                        actions.create.invoke(type, null);
                        return Unit.INSTANCE;
                    }, null, null, null, true);
                    c2.endGroup(false);
                }
            });
        }
        c.endGroup(false);
    }

    /** Box(modifier) { content } (compose's Material). */
    public static void container(Object modifier, Object content, Object composer, int changed) {
        Material.box(composer, modifier, BiasAlignment.TopStart, c -> Material.slot(content, RowScopeImpl.INSTANCE, c));
    }

    // The item screens' composables (ItemViews).

    public static void renderLabel(MediaType kind, Object composer, int changed) {
        ItemViews.renderLabel(kind, composer, changed);
    }

    public static String labelFor(MediaType kind, Object composer) {
        return ItemViews.labelFor(kind, composer);
    }

    public static String subtitleFor(LibraryItem item, Object composer) {
        return ItemViews.subtitleFor(item, composer);
    }

    public static String itemSubtitle(LibraryItem item, Object composer) {
        return ItemViews.subtitleFor(item, composer);
    }

    public static void renderSeasons(LibraryItem item, java.util.List history, ErrorCode error, boolean locked, Computable onDropped, Object composer, int changed) {
        ItemViews.renderSeasons(item, history, error, locked, onDropped, composer, changed);
    }

    public static void renderRetry(ErrorCode error, boolean enabled, Computable onRetry, Object composer, int changed) {
        ItemViews.renderRetry(error, enabled, onRetry, composer, changed);
    }

    public static void renderProviderList(LibraryItem item, ProviderMappings data, boolean locked, MediaActions actions, Object composer, int changed) {
        ItemViews.renderProviderList(item, data, locked, actions, composer, changed);
    }

    public static void itemDataRow(LibraryItem item, ProviderMappings data, boolean locked, MediaActions actions, Object composer, int changed) {
        ItemViews.renderProviderList(item, data, locked, actions, composer, changed);
    }

    /** AnimationState(value, velocity) of the Compose animation (kind picks the vector type). */
    public static Object createState(float value, float velocity, int kind) {
        throw new UnsupportedOperationException();
    }

    /** The screens' error row with a retry action. Screen composable: not written yet, no job shows it. */
    public static void errorRow(ErrorCode error, boolean enabled, Computable onRetry, Composer composer, int changed) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }

    /** The screens' sort choice row. Screen composable: not written yet, no job shows it. */
    public static void sortRow(SortChoice choice, boolean selected, SyncStep onSelect, Composer composer, int changed) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }
}
