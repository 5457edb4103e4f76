// Stand-in (merged holder): the Compose UI's node invalidation helpers; others' members join it.
package unnamed;

public final class CacheControl {
    private CacheControl() {
    }

    /** The home screen's dashboard while it is read for the first time: a bar that runs. */
    public static void renderEmptyState(Object modifier, Object composer, int changed) {
        Material.progress(composer, SizeModifiers.fillMaxWidth(modifier, 1f), Float.NaN, Nodes.UNSPECIFIED_COLOR, Nodes.UNSPECIFIED_COLOR, false);
    }

    /** invalidateMeasurement(node): the node View measures again. */
    public static void invalidateMeasurement(Object node) {
        Recomposer.invalidate();
    }

    public static void invalidate(Object node) {
        Recomposer.invalidate();
    }

    /** A Cache-Control header's max-age in seconds; 0 for none, no-store or no-cache. */
    public static long parse(String header) {
        if (header == null) return 0L;
        long maxAge = 0L;
        for (String part : header.split(",")) {
            String directive = part.trim().toLowerCase(java.util.Locale.ROOT);
            if (directive.equals("no-store") || directive.equals("no-cache")) return 0L;
            if (directive.startsWith("max-age=")) {
                try {
                    maxAge = Math.max(0L, Long.parseLong(directive.substring(8).trim()));
                } catch (NumberFormatException e) {
                    maxAge = 0L;
                }
            }
        }
        return maxAge;
    }

    /** The detail page's edit icon: none carried here (the menu entry shows its text). */
    public static IconImage editIcon() {
        return null;
    }

    /** The history dialog's time field (an OutlinedTextField with its label). */
    public static void entry(String time, SyncStep onChange, boolean enabled, Composer composer, int changed) {
        BoundsUtils.textPairRow(time, value -> onChange.invoke(value), composer.context().getString(app.norbevik.R.string.history_time), enabled, composer, changed);
    }

    /** A view model made with its no-argument constructor (the default factory's create). */
    public static Closeable2 create(Class modelClass) {
        try {
            return (Closeable2) modelClass.getDeclaredConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
