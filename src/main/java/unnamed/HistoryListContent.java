/*
 * Renders the history list from state.items, one list item per event. The headline is the title,
 * and the supporting line is the event kind and its time. The trailing checkbox toggles the
 * event's id in the holder's selection, while a tap on the row hands the event's item to onOpen.
 * The checkbox state is read from state.selectedIds rather than from the holder, so a toggle shows
 * once a new state is passed in.
 */
package unnamed;

import app.norbevik.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * The history list: one row per event, with its title, what happened and when. The check box marks
 * the event for retraction; a tap on the row opens its item (onOpen).
 */
public final class HistoryListContent implements ComposableFunction {
    public final PagedStateHolder holder;
    public final boolean readOnly;
    public final PagedState state;
    public final Action2 onOpen;

    public HistoryListContent(PagedStateHolder holder, boolean readOnly, PagedState state, Action2 onOpen) {
        this.holder = holder;
        this.readOnly = readOnly;
        this.state = state;
        this.onOpen = onOpen;
    }

    /** A title's name as the lists show it: an episode's with its show, season and number. */
    static String title(android.content.Context context, LibraryItem item) {
        // Only an episode with show title, season and episode number all present gets the combined
        // form: the show title, a dot, then the localized season and episode text with the
        // episode's own title. If any of them is null, the bare title is used.
        return item.kind == MediaType.EPISODE && item.showTitle != null && item.seasonNumber != null && item.episodeNumber != null
                ? item.showTitle + " · " + context.getString(R.string.history_show_episode_titled, item.seasonNumber, item.episodeNumber, item.title) : item.title;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Built once per composition and shared by every row, in the medium localized style and
        // the device's default zone.
        DateTimeFormatter format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault());
        for (Object o : state.items) {
            Action entry = (Action) o;
            // Each row is keyed by its event id's hash, so a row keeps its group as events before
            // it are added or removed.
            c.startReplaceGroup(entry.id.hashCode());
            LibraryItem item = entry.item;
            String title = title(c.context(), item);
            // An event with no recorded time shows the unspecified string instead of a date.
            String when = entry.eventTimeMillis == null ? c.context().getString(R.string.history_unspecified) : format.format(Instant.ofEpochMilli(entry.eventTimeMillis));
            String what = ValueFormatter.formatLabel(entry.eventType, c);
            boolean selected = state.selectedIds.contains(entry.id);
            // Headline, supporting line and checkbox slots. The final click lambda opens the
            // event's item.
            Material.listItem(c, (Function2Ref<Object, Object, Object>) (c2, ch) -> text(c2, title), SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1f), null,
                    (Function2Ref<Object, Object, Object>) (c2, ch) -> text(c2, what + " · " + when),
                    (Function2Ref<Object, Object, Object>) (c2, ch) -> {
                        Material.toggle(c2, Material.CHECKBOX, selected, (kotlin.jvm.functions.Function0<Object>) () -> {
                            holder.toggleSelection(entry.id);
                            return Unit.INSTANCE;
                        }, null, !readOnly);
                        return Unit.INSTANCE;
                    }, null, Nodes.UNSPECIFIED_COLOR, (kotlin.jvm.functions.Function0<Object>) () -> onOpen.invoke(item), true);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared by the text slots: draws the string with no modifier or style and the unspecified
     * color.
     */
    static Object text(Object composer, String s) {
        Material.text(composer, s, null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
