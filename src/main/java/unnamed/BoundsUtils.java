package unnamed;

public final class BoundsUtils {
    /** ListItem(headline, modifier, overline, supporting, leading, trailing, colors): colors a container color, or a state holding one. */
    public static void layout(Object headline, Object modifier, Object overline, Object supporting, Object leading, Object trailing, Object colors, Object composer, int changed, int defaults) {
        FormWidgets.listItem(headline, modifier, overline, supporting, leading, trailing, colors instanceof ReadableState ? ((ReadableState) colors).getValue() : colors, composer, changed, defaults);
    }

    private BoundsUtils() {
    }

    /** Runs handler when job completes (onCancelling: already when it is cancelled, which is when it completes here). */
    public static DisposableHandle attachHandler(CancellableJob job, boolean onCancelling, ErrorSink handler) {
        return job.addHandler(handler);
    }

    /** True while the device has a network with internet access. */
    public static boolean isOnline(android.content.Context context) {
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isAvailable(android.content.Context context) {
        return isOnline(context);
    }

    /** A popup's start along one axis: the anchor's aligned position, mirrored for right to left. */
    public static int alignOffset(int aligned, int popupSize, int windowSize, boolean ltr) {
        return ltr ? aligned : windowSize - popupSize - aligned;
    }

    /** A Compose Rect as an android RectF. */
    public static android.graphics.RectF toBounds(BoundsRect bounds) {
        return new android.graphics.RectF(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }

    /** The history dialog's date field: typed, or picked from a calendar. */
    public static void input(String date, SyncStep onChange, boolean enabled, Composer composer, int changed) {
        Material.dateField(composer, date, onChange, ((ComposerImpl) (Object) composer).context().getString(app.norbevik.R.string.history_date), enabled);
    }

    /**
     * A time field (HH:MM) with its label: typed, cleared, or picked from a clock (TimeSetCallback)
     * while the remembered picking flag is up; the trailing icons are ContentLambda3 kind 2.
     */
    public static void textPairRow(String time, Function1Ref onChange, String label, boolean enabled, Composer composer, int changed) {
        ObservableState picking = ItemViews.remember(composer, Boolean.FALSE);
        Material.row(composer, Modifier.of(new ModifierElements.Fill(true, false, 1f)), new SpacedArrangement(8f, null), BiasAlignment.CenterVertically, c -> {
            Nodes.textField(c, Modifier.of(new ModifierElements.Weight(1f, true)), time, onChange, enabled,
                    (Material.Body) c2 -> Material.text(c2, label, null, Nodes.UNSPECIFIED_COLOR, Material.type(c2).bodySmall), false, true, 1);
            new ContentLambda3(time, onChange, enabled, picking, (byte) 2).g(c, 1);
        });
        // The clock shows once per raise of the flag; closing it (or a picked time) lowers the flag.
        ObservableState dialog = ItemViews.remember(composer, null);
        if (!(Boolean) picking.getValue()) {
            dialog.setValue(null);
        } else if (dialog.getValue() == null) {
            java.time.LocalTime at;
            try {
                at = java.time.LocalTime.parse(time);
            } catch (RuntimeException e) {
                at = java.time.LocalTime.now();
            }
            android.app.TimePickerDialog picker = new android.app.TimePickerDialog(composer.context(), new TimeSetCallback(value -> onChange.h(value), picking), at.getHour(), at.getMinute(), true);
            picker.setOnDismissListener(d -> picking.setValue(Boolean.FALSE));
            dialog.setValue(picker);
            picker.show();
        }
    }
}
