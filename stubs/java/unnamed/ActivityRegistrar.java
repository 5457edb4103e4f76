// Stands in for androidx.lifecycle.ReportFragment: tells a LifecycleOwner activity's registry of each platform lifecycle step.
package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityRegistrar extends ActivityCallbacks {
    private static final Set<Activity> registered = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Registers once per activity. Created, started and resumed are told after the activity's own
     * method, paused, stopped and destroyed before it. Per-activity callbacks exist from API 29;
     * ReportFragment's fragment path for older levels is not written (nothing here runs them).
     */
    public static void register(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29 && activity instanceof LifecycleOwner && registered.add(activity)) {
            activity.registerActivityLifecycleCallbacks(new ActivityRegistrar());
        }
    }

    private static void dispatch(Activity activity, LifecycleEvent event) {
        ((LifecycleOwner) activity).getLifecycle().handleLifecycleEvent(event);
    }

    @Override
    public void onActivityPostCreated(Activity activity, android.os.Bundle savedInstanceState) {
        dispatch(activity, LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, LifecycleEvent.ON_DESTROY);
    }
}
