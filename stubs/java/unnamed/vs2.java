package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for WorkManager (renamed vs2; WorkScheduler is the same object under its other name).
 * Unique work goes into the in-memory WorkDatabase and through the app's own SchedulerUtil to one
 * in-process scheduler. Nothing runs by itself: whoever drives the app (a test, the start command)
 * calls runDue(), which runs the scheduled work whose period is due and whose network constraint
 * holds, each worker on the calling thread.
 */
public class vs2 {
    private static vs2 instance;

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

    protected vs2(Context context) {
        this.context = context;
    }

    /** WorkManager.getInstance: one per application. */
    public static synchronized vs2 c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkScheduler(app);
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
    }

    /** enqueueUniquePeriodicWork with the UPDATE policy: the new spec replaces the old one but keeps its last run. */
    public final synchronized void b(String name, oo1 request) {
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
        }
        return result;
    }

    private boolean constraintsMet(gu constraints) {
        ah1 type = constraints.requiredNetworkType;
        if (type == ah1.NOT_REQUIRED) {
            return true;
        }
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return false;
        }
        return type != ah1.UNMETERED || caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }
}
