/*
 * Stores the "server_pins_v1" shared preferences, opened with mode 0, in
 * ViewTreeOwners.preferences at process start.
 */
package app.norbevik;

import android.app.Application;

import unnamed.ViewTreeOwners;

public final class NorbevikApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        ViewTreeOwners.preferences = getSharedPreferences("server_pins_v1", 0);
    }
}
