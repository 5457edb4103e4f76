// Stand-in (merged holder): the thread id a snapshot records; the app's day composables join it.
package unnamed;

public class DayComposables {
    public static long currentId() { return Thread.currentThread().getId(); }

    /** A day of upcoming episodes: its date, then a row per episode (onOpen with the episode). */
    public static void upcomingDayRow(UpcomingDay day, boolean enabled, ClickCallback posters, boolean selected, Function1Ref onOpen, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        String date = day.date.format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.FULL));
        Material.text(c, date, Geometry.padding(Modifier.INSTANCE, 16f, 12f, 16f, 0f), Nodes.UNSPECIFIED_COLOR, Material.type(c).titleSmall);
        for (Object o : day.items) {
            LibraryItem item = (LibraryItem) o;
            c.startReplaceGroup(item.itemId.hashCode());
            itemRow(item, enabled, posters, selected, (Function0Ref) () -> onOpen.h(item), c, 0);
            c.endGroup(false);
        }
    }

    /** A title's row: its poster, name (an episode's with its show, season and number), kind and year; a tap runs onClick. */
    public static void itemRow(LibraryItem item, boolean enabled, ClickCallback posters, boolean selected, Function0Ref onClick, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        android.content.Context context = c.context();
        String title = HistoryListContent.title(context, item);
        String kind = SyncConflictUtils.labelForTab(item.kind, c);
        String year = item.dateSeconds == null ? "" : " · " + java.time.Instant.ofEpochSecond(item.dateSeconds).atOffset(java.time.ZoneOffset.UTC).getYear();
        Material.listItem(c, (Function2Ref<Object, Object, Object>) (c2, ch) -> HistoryListContent.text(c2, title), null, null,
                (Function2Ref<Object, Object, Object>) (c2, ch) -> HistoryListContent.text(c2, kind + year), (Function2Ref<Object, Object, Object>) (c2, ch) -> ItemViews.rowPoster(posters, item, c2), null,
                selected ? MaterialColors.current(c).secondaryContainer : Nodes.UNSPECIFIED_COLOR, onClick, enabled);
    }
}
