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
        menuButton((ComposerImpl) composer, Material.TEXT, enabled, HistoryComposables.label(-712076933, sortName(order)), -712076934, -712076935,
                new ShowSortOrder[] {ShowSortOrder.TITLE, ShowSortOrder.RECENT, ShowSortOrder.RELEASE_DATE}, o -> HistoryComposables.label(-712076936, sortName(o)), o -> onSort.invoke(o));
    }

    static int sortName(ShowSortOrder order) {
        return order == ShowSortOrder.RECENT ? app.norbevik.R.string.sort_recent : order == ShowSortOrder.RELEASE_DATE ? app.norbevik.R.string.ui_release_date : app.norbevik.R.string.sort_title;
    }

    /** The library list's add menu: a button whose menu adds a movie, a show or a series by hand (actions.create). */
    public static void renderMediaActions(boolean enabled, MediaActions actions, Object composer, int changed) {
        menuButton((ComposerImpl) composer, Material.TONAL, enabled, HistoryComposables.label(1162429982, app.norbevik.R.string.ui_add), 1162429983, 1162429984,
                new MediaType[] {MediaType.MOVIE, MediaType.SHOW, MediaType.SERIES}, type -> new MediaTypeLabel(type, (byte) 0), type -> actions.create.invoke(type, null));
    }

    /** A button (label) whose menu lists the options under their labels; a pick closes the menu and goes to onPick. */
    private static <T extends Enum<T>> void menuButton(ComposerImpl c, int style, boolean enabled, Object label, int openKey, int closedKey, T[] options,
            java.util.function.Function<T, Object> optionLabel, java.util.function.Consumer<T> onPick) {
        ObservableState open = ItemViews.remember(c, false);
        Material.button(c, style, (Function0Ref) () -> {
            open.setValue(true);
            return Unit.INSTANCE;
        }, null, enabled, null, null, label);
        c.startReplaceGroup((Boolean) open.getValue() ? openKey : closedKey);
        if ((Boolean) open.getValue()) {
            Material.window(c, Material.MENU, (Function0Ref) () -> {
                open.setValue(false);
                return Unit.INSTANCE;
            }, true, null, (Material.Body) c2 -> {
                for (T option : options) {
                    c2.startReplaceGroup(option.ordinal());
                    Material.menuItem(c2, optionLabel.apply(option), (Function0Ref) () -> {
                        open.setValue(false);
                        onPick.accept(option);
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

    /** The item's recent history (HistoryContent kind 0) in a card, with its way to all of it (onAll). */
    public static void renderSeasons(LibraryItem item, java.util.List history, ErrorCode error, boolean locked, Computable onAll, Object composer, int changed) {
        SyncStep.card(null, null, Geometry.insets(NodeUtils.appColors(composer).cardContainer, composer), null,
                SyncConflictUtils.composableLambda(-258185735, new HistoryContent(error, history, onAll, locked, item), composer), composer, 196608, 27);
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
