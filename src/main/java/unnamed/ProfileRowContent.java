/*
 * Renders one library entry as a list row: g formats the entry's name, then hands
 * FormWidgets.listItem three composable slots (name, summary, trailing button) and the colors.
 */
package unnamed;

import app.norbevik.R;

/**
 * A library row's content: its name (marked when it is the open one), the summary line, and the
 * actions button that opens its rename and delete panel (onMore with the library's id).
 */
public final class ProfileRowContent implements Function2Ref {
    public final ListEntry item;
    public final Navigator colors;
    public final String supporting;
    public final Action2 onMore;
    /**
     * When true, the trailing button is shown but cannot be pressed.
     */
    public final boolean disabled;

    public ProfileRowContent(ListEntry item, Navigator colors, String supporting, Action2 onMore, boolean disabled) {
        this.item = item;
        this.colors = colors;
        this.supporting = supporting;
        this.onMore = onMore;
        this.disabled = disabled;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ListEntry entry = item;
        // For the open library, the name is passed into the library_current string resource, so
        // that resource decides how it is marked; any other entry shows its bare name.
        String name = entry.active ? c.context().getString(R.string.library_current, entry.name) : entry.name;
        FormWidgets.listItem((Function2Ref<Object, Object, Object>) (c2, ch) -> HistoryListContent.text(c2, name), null, null,
                (Function2Ref<Object, Object, Object>) (c2, ch) -> HistoryListContent.text(c2, supporting), null,
                (Function2Ref<Object, Object, Object>) (c2, ch) -> {
                    // The click passes the id of the entry read when this row was composed to
                    // onMore; the button's label is the edit_title string.
                    Material.button(c2, Material.TEXT, (kotlin.jvm.functions.Function0<Object>) () -> onMore.invoke(entry.id), null, !disabled, null, null,
                            (Function2Ref<Object, Object, Object>) (c3, ch3) -> HistoryListContent.text(c3, ((ComposerImpl) c3).context().getString(R.string.edit_title)));
                    return Unit.INSTANCE;
                }, colors, c, 0, 0);
        return Unit.INSTANCE;
    }
}
