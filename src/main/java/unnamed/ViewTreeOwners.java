package unnamed;

import android.content.SharedPreferences;

/** View-tree owner lookups; also holds the server pins preferences that the application opens. */
public final class ViewTreeOwners {
    public static SharedPreferences preferences;

    private ViewTreeOwners() {
    }
}
