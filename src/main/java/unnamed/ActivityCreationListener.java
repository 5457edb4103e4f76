package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreationListener extends ActivityCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Registers every activity as soon as it is created.
        int flags = ActivityHooks.FLAGS;
        // onActivityCreated runs during the activity's onCreate, so registration precedes its
        // onStart.
        ActivityRegistrar.register(activity);
    }
}
