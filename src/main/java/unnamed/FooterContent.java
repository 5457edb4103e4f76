/*
 * Draws the dashboard's activity card: a title, then one row per ActivityEntry with a short
 * weekday name, a bar and the count. Each bar is scaled against the largest count, so the busiest
 * day fills its bar.
 */
package unnamed;

/** Kind 0: the home screen's activity card: the watches of each of the last seven days, as bars. */
public final class FooterContent implements ComposableFunction, ComposableBody {
    public final Dashboard dashboard;
    public final byte kind;

    public FooterContent(Dashboard dashboard, byte kind) {
        this.dashboard = dashboard;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        java.util.List<?> days = dashboard.activity;
        // Starting at 1 keeps the divisor nonzero. If every count is 0, max stays 1 and every bar
        // is empty.
        long most = 1L;
        for (Object o : days) most = Math.max(most, ((ActivityEntry) o).count);
        // Copied into a final local because the lambdas below can only capture effectively final
        // variables.
        long max = most;
        // EEE gives the short weekday name in the default locale, such as Mon.
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("EEE");
        Material.column(c, Geometry.paddingAll(Modifier.INSTANCE, 16f), new SpacedArrangement(4f, null), null, c2 -> {
            Material.text(c2, c2.context().getString(app.norbevik.R.string.dashboard_activity), null, Nodes.UNSPECIFIED_COLOR, Material.type(c2).titleMedium);
            for (Object o : days) {
                ActivityEntry entry = (ActivityEntry) o;
                // Keys each row's group by its day's start in seconds, so each day gets its own
                // group.
                c2.startReplaceGroup((int) (entry.startMillis / 1000));
                Material.row(c2, SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1f), new SpacedArrangement(8f, null), BiasAlignment.CenterVertically, c3 -> {
                    // Formats in the device's default zone, the same zone dayBoundaries uses by
                    // default for its midnights.
                    String name = day.format(java.time.Instant.ofEpochMilli(entry.startMillis).atZone(java.time.ZoneId.systemDefault()));
                    Material.text(c3, name, SizeModifiers.constrainWidth(Modifier.INSTANCE, 40f, 40f, 0), Nodes.UNSPECIFIED_COLOR, Material.type(c3).labelMedium);
                    // The float cast keeps the fraction. With counts 2, 5 and 0, max is 5 and the
                    // bars read 0.4, 1 and 0.
                    Material.progress(c3, SizeModifiers.weight(Modifier.INSTANCE, 1f), (float) entry.count / max, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false);
                    Material.text(c3, String.valueOf(entry.count), null, Nodes.UNSPECIFIED_COLOR, Material.type(c3).labelMedium);
                });
                c2.endGroup(false);
            }
        });
        return Unit.INSTANCE;
    }
}
