package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for WorkManager (in the app package; WorkScheduler is the same object under its other name).
 * Unique work goes into the in-memory WorkDatabase and through the app's own SchedulerUtil to one
 * in-process scheduler; it is also kept in the app's no-backup directory (where WorkManager keeps
 * its database), so that c() of the next process schedules it again.
 * Nothing runs by itself: whoever drives the app (a test, the start command)
 * calls runDue(), which runs the scheduled work whose period is due and whose network constraint
 * holds, each worker on the calling thread.
 */
public class WorkManager {
    private static WorkManager instance;

    public final Context context;
    public final WorkDatabase database = new WorkDatabase();
    public final StartRequest configuration = new StartRequest(new WorkProcessor((byte) 0));
    /** spec id -> spec, filled by SchedulerUtil through the scheduler below */
    private final Map<String, ImportanceToggle> scheduled = new LinkedHashMap<>();
    private final List<ExecutionListener> schedulers = Collections.singletonList(new ExecutionListener() {
        @Override
        public boolean isLimited() {
            return false;
        }

        @Override
        public void schedule(ImportanceToggle[] specs) {
            for (ImportanceToggle spec : specs) {
                scheduled.put(spec.id, spec);
            }
        }
    });

    protected WorkManager(Context context) {
        this.context = context;
    }

    /** WorkManager.getInstance: one per application. */
    public static synchronized WorkManager c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkScheduler(app);
            instance.load();
        }
        return instance;
    }

    /** cancelUniqueWork. */
    public final synchronized void a(String name) {
        String id = database.names.remove(name);
        ImportanceToggle spec = id == null ? null : database.specs.remove(id);
        if (spec != null) {
            spec.state = ImportanceToggle.CANCELLED;
            scheduled.remove(id);
        }
        save();
    }

    /** enqueueUniquePeriodicWork with the UPDATE policy: the new spec replaces the old one but keeps its last run. */
    public final synchronized void b(String name, PeriodicWorkRequest request) {
        String id = database.names.get(name);
        ImportanceToggle old = id == null ? null : database.specs.get(id);
        if (old != null) {
            request.spec.lastRunTime = old.lastRunTime;
        }
        enqueueUnique(name, true, request);
    }

    /**
     * enqueueUniqueWork: with replace (REPLACE) the work now under name is cancelled first;
     * without (KEEP) the request is dropped while enqueued work of that name exists.
     */
    public final synchronized void enqueueUnique(String name, boolean replace, WorkRequest request) {
        if (database.names.containsKey(name)) {
            if (!replace) {
                return;
            }
            a(name);
        }
        ImportanceToggle spec = request.spec;
        database.beginTransaction();
        try {
            database.specs.put(spec.id, spec);
            database.names.put(name, spec.id);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        SchedulerUtil.processWork(configuration, database, schedulers);
        save();
    }

    public final synchronized boolean isEnqueued(String name) {
        String id = database.names.get(name);
        return id != null && database.specs.get(id).state == ImportanceToggle.ENQUEUED;
    }

    /** Runs each scheduled spec that is due and whose constraints hold; returns the workers' results. */
    public final List<ListenableWorker.Result> runDue() {
        List<ImportanceToggle> due = new ArrayList<>();
        synchronized (this) {
            long now = System.currentTimeMillis();
            for (ImportanceToggle spec : scheduled.values()) {
                boolean timeHasCome = !spec.isPeriodic() || spec.lastRunTime == 0L || now - spec.lastRunTime >= spec.intervalDuration;
                if (spec.state == ImportanceToggle.ENQUEUED && timeHasCome && constraintsMet(spec.j)) {
                    due.add(spec);
                }
            }
        }
        List<ListenableWorker.Result> results = new ArrayList<>();
        for (ImportanceToggle spec : due) {
            results.add(run(spec));
        }
        return results;
    }

    private ListenableWorker.Result run(ImportanceToggle spec) {
        ListenableWorker.Result result;
        try {
            ListenableWorker worker = (ListenableWorker) Class.forName(spec.workerClassName)
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(UUID.fromString(spec.id), spec.runAttemptCount));
            result = worker.startWork();
        } catch (ReflectiveOperationException | RuntimeException e) {
            result = ListenableWorker.Result.failure();
        }
        synchronized (this) {
            spec.lastRunTime = System.currentTimeMillis();
            if (result instanceof ListenableWorker.Result.Retry) {
                spec.runAttemptCount++;
            } else if (spec.isPeriodic()) {
                spec.runAttemptCount = 0;
            } else {
                spec.state = result instanceof ListenableWorker.Result.Success ? ImportanceToggle.SUCCEEDED : ImportanceToggle.FAILED;
                scheduled.remove(spec.id);
            }
            save();
        }
        return result;
    }

    private File file() {
        return new File(context.getNoBackupFilesDir(), "work.json");
    }

    /** The unique work with the spec fields that runDue and the enqueue calls read. */
    private void save() {
        JSONArray work = new JSONArray();
        try {
            for (Map.Entry<String, String> name : database.names.entrySet()) {
                ImportanceToggle spec = database.specs.get(name.getValue());
                work.put(new JSONObject().put("name", name.getKey()).put("id", spec.id).put("worker", spec.workerClassName)
                        .put("interval", spec.intervalDuration).put("lastRun", spec.lastRunTime)
                        .put("attempts", spec.runAttemptCount).put("state", spec.state)
                        .put("network", spec.j.requiredNetworkType.name()));
            }
            Files.writeString(file().toPath(), work.toString());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads back what save() wrote in an earlier process and schedules it again. */
    private synchronized void load() {
        if (!file().exists()) {
            return;
        }
        try {
            JSONArray work = new JSONArray(Files.readString(file().toPath()));
            for (int i = 0; i < work.length(); i++) {
                JSONObject saved = work.getJSONObject(i);
                ImportanceToggle spec = new ImportanceToggle(saved.getString("id"), saved.getString("worker"));
                spec.intervalDuration = saved.getLong("interval");
                spec.lastRunTime = saved.getLong("lastRun");
                spec.runAttemptCount = saved.getInt("attempts");
                spec.state = saved.getInt("state");
                spec.j = new WorkConstraints(NetworkRequestCompat.NONE, NetworkType.valueOf(saved.getString("network")), false, false, false, false, -1L, -1L, Collections.emptySet());
                database.specs.put(spec.id, spec);
                database.names.put(saved.getString("name"), spec.id);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
        SchedulerUtil.processWork(configuration, database, schedulers);
    }

    private boolean constraintsMet(WorkConstraints constraints) {
        NetworkType type = constraints.requiredNetworkType;
        if (type == NetworkType.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return false;
        }
        return type != NetworkType.UNMETERED || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
