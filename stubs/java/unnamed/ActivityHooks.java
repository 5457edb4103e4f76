// Stands in for the statics of androidx.lifecycle.ReportFragment (its companion, read before ActivityRegistrar.register).
package unnamed;

public final class ActivityHooks {
    public static final int FLAGS = 0;

    private ActivityHooks() {
    }
}
