package unnamed;

import android.content.Context;

/** WorkManager under the name the hosted-sync code uses; the same object WorkManager.c returns. */
public final class WorkScheduler extends WorkManager {
    WorkScheduler(Context context) {
        super(context);
    }

    public static WorkScheduler getInstance(Context context) {
        return (WorkScheduler) WorkManager.c(context);
    }

    public static WorkScheduler forContext(Context context) {
        return (WorkScheduler) WorkManager.c(context);
    }

    public void cancelUniqueWork(String name) {
        a(name);
    }

    public void cancelUnique(String name) {
        a(name);
    }
}
