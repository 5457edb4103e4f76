// Stand-in for a host of the platform back dispatcher (an activity, dialog or window) (compile-level; members no job reaches throw).
package unnamed;

public interface BackDispatchHost {
    android.window.OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
