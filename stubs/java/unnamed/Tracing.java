// Stand-in for androidx.tracing's Trace (compile-level; members no job reaches throw).
package unnamed;

public final class Tracing {
    private Tracing() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
