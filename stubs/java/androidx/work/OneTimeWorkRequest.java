// Stand-in for androidx.work.OneTimeWorkRequest and its Builder (see unnamed.WorkManager).
package androidx.work;

import unnamed.ImportanceToggle;

public final class OneTimeWorkRequest extends WorkRequest {
    OneTimeWorkRequest(ImportanceToggle spec) {
        super(spec);
    }

    public static final class Builder extends unnamed.WorkRequestBuilder {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }

        /**
         * build is protected here, unlike the library's public WorkRequest.Builder.build.
         */
        @Override
        protected WorkRequest build() {
            return new OneTimeWorkRequest(c);
        }
    }
}
