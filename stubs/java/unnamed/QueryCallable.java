package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the WorkSpecDao queries SchedulerUtil runs through CoroutineUtils.runQuery; the
 * argument is the database. Kind 18: enqueued work no scheduler took yet, at most 20 (the
 * limited slots); 21: all enqueued work, at most 200; 23: like 18 but only work with content URI
 * triggers (18 leaves those out).
 */
public final class QueryCallable implements Function1<Object, Object> {
    public final byte kind;

    public QueryCallable(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        List<ImportanceToggle> out = new ArrayList<>();
        int limit = kind == 21 ? 200 : 20;
        for (ImportanceToggle spec : ((WorkDatabase) connection).specs.values()) {
            if (spec.state != ImportanceToggle.ENQUEUED || out.size() >= limit) {
                continue;
            }
            boolean unscheduled = spec.scheduleRequestedAt == -1L;
            boolean contentUris = !spec.j.contentUriTriggers.isEmpty();
            if (kind == 21 || (kind == 18 && unscheduled && !contentUris) || (kind == 23 && unscheduled && contentUris)) {
                out.add(spec);
            }
        }
        return out;
    }
}
