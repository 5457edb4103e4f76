package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for Room's RoomDatabase (renamed RoomSQLiteQuery): transactions over the rows a subclass keeps in memory. */
public abstract class RoomSQLiteQuery {
    private final ReentrantLock lock = new ReentrantLock();
    private Object snapshot;
    private boolean successful;

    public final void beginTransaction() {
        lock.lock();
        if (lock.getHoldCount() == 1) {
            snapshot = saveRows();
            successful = false;
        }
    }

    public final void setTransactionSuccessful() {
        successful = true;
    }

    /** Without setTransactionSuccessful the rows go back to what they were at beginTransaction. */
    public final void endTransaction() {
        try {
            if (lock.getHoldCount() == 1) {
                if (!successful) {
                    restoreRows(snapshot);
                }
                snapshot = null;
            }
        } finally {
            lock.unlock();
        }
    }

    protected abstract Object saveRows();

    protected abstract void restoreRows(Object saved);
}
