/*
 * Holds app-update state for the UI: an update state that starts at UpdateState.initial and an
 * automatic-check flag read from shared preferences, each exposed read-only as a StateFlow. The
 * constructor builds a SignatureUpdater for a releases address, then launches a SheetAction in the
 * view-model scope. setAutoCheckEnabled saves the flag, pushes it into the flag state, and then
 * either passes the work name to WorkManager or schedules a daily periodic request under that same
 * name.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import app.norbevik.data.AppUpdateWork;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class UpdateViewModel extends AndroidViewModel {
    public final SignatureUpdater updateSource;
    public final PreferenceStore preferences;
    public final MutableStateFlowRef updateState;
    public final MutableStateFlowRef autoCheckState;
    public final boolean updatesSupported;
    public final StateFlow updateStateFlow;
    public final StateFlow autoCheckFlow;

    public UpdateViewModel(Application application) {
        super(application);
        application.getClass();
        this.updateSource = new SignatureUpdater(application, "https://git.releases.example/maintainer/norbevik-releases");
        this.preferences = new PreferenceStore(application, (byte) 0);
        final MutableStateFlowRef _updateState = ComposeShortcuts.mutableStateOf(UpdateState.initial);
        this.updateState = _updateState;
        // getBoolean returns the default false when the key has never been written.
        final MutableStateFlowRef _autoCheckState = ComposeShortcuts.mutableStateOf(this.preferences.sharedPreferences.getBoolean("automatic_checks", false));
        this.autoCheckState = _autoCheckState;
        this.updatesSupported = true;
        StateFlow updateStateFlow = CoroutineShortcuts.asStateFlow(_updateState);
        this.updateStateFlow = updateStateFlow;
        StateFlow autoCheckFlow = CoroutineShortcuts.asStateFlow(_autoCheckState);
        this.autoCheckFlow = autoCheckFlow;
        kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelScope.of(this);
        // Launched last, after every field and flow is assigned, so the task starts on a fully
        // built view model.
        LaunchHelper.launch(viewModelScope, null, null, new SheetAction(this, null, (byte) 0), 3);
    }

    public final void setAutoCheckEnabled(boolean enabled) {
        SharedPreferences preferencesEditor = this.preferences.sharedPreferences;
        preferencesEditor.getClass();
        SharedPreferences.Editor edit = preferencesEditor.edit();
        edit.getClass();
        String key = "automatic_checks";
        edit.putBoolean(key, enabled);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        edit.apply();
        Boolean value = enabled;
        MutableStateFlowRef flow = this.autoCheckState;
        flow.getClass();
        flow.j(null, value);
        Application app = this.application;
        // Both branches use the same unique work name, so the request enqueued under it and the
        // call made when the flag is turned off refer to one work item.
        if (!enabled) {
            WorkManager.c(app).a("norbevik-app-update-check");
        }
        else {
            // Daily update check, only on unmetered networks
            Object companion = NetworkRequestCompat.NONE;
            LinkedHashSet contentUris = new LinkedHashSet();
            NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
            Set triggers = kotlin.collections.CollectionsKt.toSet(contentUris);
            Object constraintsCompanion = WorkConstraints.NONE;
            // Only the unmetered network type and the empty trigger set are named; the other flags
            // and the -1 values are passed as they stand.
            WorkConstraints networkConstraints = new WorkConstraints(networkRequest, NetworkType.UNMETERED, false, false, true, false, -1L, -1L, triggers);
            Class<AppUpdateWork> workerClass = AppUpdateWork.class;
            TimeUnit timeUnit = TimeUnit.DAYS;
            // Repeats every 1 day, running AppUpdateWork.
            WorkRequestBuilder builder = new PeriodicWorkBuilder(workerClass, 1L, timeUnit);
            // The constraints go into the builder before a() builds the request, so the request
            // carries them.
            builder.c.j = networkConstraints;
            PeriodicWorkRequest workRequest = (PeriodicWorkRequest)builder.a();
            WorkManager.c(app).b("norbevik-app-update-check", workRequest);
        }
    }
}
