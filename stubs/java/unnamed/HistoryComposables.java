// Stand-in for Compose Material3: the history screen's shared labels and icons.
package unnamed;

public interface HistoryComposables {
    Callback ALL_LABEL = Material.label(27);
    Callback CLEAR_ICON = Material.iconLabel(-3, app.norbevik.R.string.history_clear_selection);
    Callback FILTER_ICON = Material.iconLabel(-4, app.norbevik.R.string.ui_more_actions);

    /** A remembered Boolean state's value. */
    static boolean isTrue(Object state) {
        Object v = state instanceof sa2 ? ((sa2) state).getValue() : state;
        return Boolean.TRUE.equals(v);
    }
}
