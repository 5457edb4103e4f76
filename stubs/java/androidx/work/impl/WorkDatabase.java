package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ImportanceToggle;
import unnamed.RoomSQLiteQuery;
import unnamed.WorkSpecDao;

/** Stand-in for WorkManager's WorkDatabase (the AAR is not served here): the work specs and the unique names, in memory. */
public final class WorkDatabase extends RoomSQLiteQuery {
    public final Map<String, ImportanceToggle> specs = new LinkedHashMap<>();
    /** unique name -> spec id */
    public final Map<String, String> names = new HashMap<>();
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    /**
     * The library's Room-backed WorkDatabase has no such snapshot; this one shallow-copies both
     * maps and keeps each spec's schedule time and state for restoreRows.
     */
    @Override
    protected Object saveRows() {
        List<long[]> rows = new ArrayList<>();
        for (ImportanceToggle spec : specs.values()) {
            rows.add(new long[]{spec.scheduleRequestedAt, spec.state});
        }
        return new Object[]{new LinkedHashMap<>(specs), new HashMap<>(names), rows};
    }

    @Override
    protected void restoreRows(Object saved) {
        Object[] parts = (Object[]) saved;
        specs.clear();
        specs.putAll((Map<String, ImportanceToggle>) parts[0]);
        names.clear();
        names.putAll((Map<String, String>) parts[1]);
        List<long[]> rows = (List<long[]>) parts[2];
        int i = 0;
        for (ImportanceToggle spec : specs.values()) {
            spec.scheduleRequestedAt = rows.get(i)[0];
            spec.state = (int) rows.get(i)[1];
            i++;
        }
    }
}
