// Stand-in for androidx.window: computes the current window metrics of a context (the display's size here).
package unnamed;

public final class WindowMetricsLegacy implements WindowMetricsCalculator {
    public static final WindowMetricsLegacy INSTANCE = new WindowMetricsLegacy();

    @Override
    public WindowMetricsInfo compute(android.content.Context context, Object densityHelper) {
        android.util.DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new WindowMetricsInfo(new android.graphics.Rect(0, 0, m.widthPixels, m.heightPixels));
    }
}
