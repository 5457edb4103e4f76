package unnamed;

import android.content.SharedPreferences;

/** Stores a setting and shows it (kind 27: looking for sync servers on the local network). */
public final class PreferenceSetter implements Function1Ref {
    public final SharedPreferences preferences;
    public final ReadableState state;
    public final byte kind;

    public PreferenceSetter(SharedPreferences preferences, ReadableState state, byte kind) {
        this.preferences = preferences;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        preferences.edit().putBoolean(ProfileFactory.DISCOVERY, (Boolean) value).apply();
        ((SettableState) state).setValue(value);
        return Unit.INSTANCE;
    }
}
