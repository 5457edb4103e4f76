package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkRequest;

import java.util.UUID;

/** Stand-in for androidx.work.WorkRequest.Builder (renamed et2): c is the spec being built, a() builds. */
public abstract class et2 {
    public final ImportanceToggle c;

    protected et2(Class<? extends ListenableWorker> workerClass) {
        this.c = new ImportanceToggle(UUID.randomUUID().toString(), workerClass.getName());
    }

    public final WorkRequest a() {
        return build();
    }

    protected abstract WorkRequest build();
}
