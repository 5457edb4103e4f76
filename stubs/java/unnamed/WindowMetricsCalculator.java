// Stand-in for androidx.window's metrics calculator (compile-level; members no job reaches throw).
package unnamed;

public interface WindowMetricsCalculator {
    WindowMetricsInfo compute(android.content.Context context, Object densityHelper);
}
