package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

import java.util.UUID;

/** Stand-in for androidx.work.WorkRequest.Builder (in the app package): c is the spec being built, a() builds. */
public abstract class WorkRequestBuilder {
    public final ImportanceToggle c;

    protected WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.c = new ImportanceToggle(UUID.randomUUID().toString(), workerClass.getName());
    }

    public final WorkRequest a() {
        return build();
    }

    protected abstract WorkRequest build();
}
