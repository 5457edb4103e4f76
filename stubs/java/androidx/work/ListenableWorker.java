package androidx.work;

import android.content.Context;

/** Stand-in for androidx.work.ListenableWorker (the AAR is not served here): a worker the stand-in WorkManager (unnamed.WorkManager) builds with (Context, WorkerParameters) and runs on the calling thread. */
public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final WorkerParameters getParams() {
        return params;
    }

    /** Runs the work to its end; the real class answers with a future instead. */
    public abstract Result startWork();

    public abstract static class Result {
        public static Result success() {
            return new Success();
        }

        public static Result retry() {
            return new Retry();
        }

        public static Result failure() {
            return new Failure();
        }

        public static final class Success extends Result {
        }

        public static final class Retry extends Result {
        }

        public static final class Failure extends Result {
        }
    }
}
