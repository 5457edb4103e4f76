package unnamed;

import android.content.Context;

/** WorkManager under the name the hosted-sync code uses; the same object vs2.c returns. */
public final class WorkScheduler extends vs2 {
    WorkScheduler(Context context) {
        super(context);
    }

    public static WorkScheduler getInstance(Context context) {
        return (WorkScheduler) vs2.c(context);
    }

    public static WorkScheduler forContext(Context context) {
        return (WorkScheduler) vs2.c(context);
    }

    public void cancelUniqueWork(String name) {
        a(name);
    }

    public void cancelUnique(String name) {
        a(name);
    }
}
