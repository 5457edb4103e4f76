package unnamed;

import androidx.work.impl.WorkDatabase;

/** Stand-in for WorkManager's WorkSpecDao over the in-memory WorkDatabase; db is the database, as in the app's copy. */
public final class WorkSpecDao {
    public final RoomSQLiteQuery db;

    public WorkSpecDao(RoomSQLiteQuery db) {
        this.db = db;
    }

    public void markScheduled(String id, long time) {
        ImportanceToggle spec = ((WorkDatabase) db).specs.get(id);
        if (spec != null) {
            spec.scheduleRequestedAt = time;
        }
    }
}
