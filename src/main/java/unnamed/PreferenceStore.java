package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The update settings: "automatic_checks" (UpdateViewModel) and "release_source", the address
 * the manifest and the APK come from; without it the source the app names is used.
 */
public final class PreferenceStore {
    public static final String RELEASE_SOURCE = "release_source";

    public final SharedPreferences sharedPreferences;

    /** kind 0 is the only store in use, the update settings. */
    public PreferenceStore(Context context, byte kind) {
        this.sharedPreferences = context.getSharedPreferences("app_update", Context.MODE_PRIVATE);
    }

    public static String releaseSource(Context context, String defaultSource) {
        return new PreferenceStore(context, (byte) 0).sharedPreferences.getString(RELEASE_SOURCE, defaultSource);
    }
}
