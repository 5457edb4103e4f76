/*
 * Marks work specs as scheduled in the WorkDatabase and hands them to execution listeners.
 * processWork runs three queries inside one transaction and stamps two of the result lists with
 * the current time through markWorkScheduled. Only after the transaction ends does it pass the
 * stamped lists to listeners whose isLimited is true, and the third list to those whose isLimited
 * is false.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class SchedulerUtil {
    public static final String TAG = Logger.tag("Schedulers");

    public static void markWorkScheduled(WorkSpecDao workSpecDao, WorkProcessor settings, List list) {
        // All specs in one call share a single timestamp taken from System.currentTimeMillis.
        if (list.size() > 0) {
            long j = System.currentTimeMillis();
            for (ImportanceToggle spec : (List<ImportanceToggle>) list) {
                workSpecDao.markScheduled(spec.id, j);
            }
        }
    }

    public static void processWork(StartRequest workerWrapper, WorkDatabase workDatabase, List list) {
        // A null or empty listener list skips the database work entirely.
        if (list != null) {
            if (!list.isEmpty()) {
                WorkSpecDao workSpecDao = workDatabase.workSpecDao();
                ArrayList eligibleWorkForScheduling = new ArrayList();
                workDatabase.beginTransaction();
                List p2;
                List<ImportanceToggle> executingWork;
                try {
                    RoomSQLiteQuery roomSQLiteQuery = workSpecDao.db;
                    RoomSQLiteQuery roomSQLiteQuery2 = workSpecDao.db;
                    List p = (List) CoroutineUtils.runQuery(roomSQLiteQuery, true, false, new QueryCallable((byte) 18));
                    WorkProcessor propertiesObtainer = (WorkProcessor) workerWrapper.processor;
                    markWorkScheduled(workSpecDao, propertiesObtainer, p);
                    p2 = (List) CoroutineUtils.runQuery(roomSQLiteQuery2, true, false, new QueryCallable((byte) 21));
                    executingWork = (List) CoroutineUtils.runQuery(roomSQLiteQuery2, true, false, new QueryCallable((byte) 23));
                    WorkProcessor settings2 = (WorkProcessor) workerWrapper.processor;
                    markWorkScheduled(workSpecDao, settings2, executingWork);
                    // After this, executingWork holds both stamped lists, so isLimited-true
                    // listeners get them in one array. For example, 3 executing specs plus 2 from
                    // the first query gives 5 specs.
                    executingWork.addAll(p);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // This runs after endTransaction, so listeners see the committed marks. An
                // exception inside the transaction propagates before any listener is called.
                notifyMatching(executingWork, list, true);
                notifyMatching(p2, list, false);
            }
        }
    }

    public static void notifyMatching(List list, List list1, boolean z) {
        if (!list.isEmpty()) {
            // The array is built once and shared by all matching listeners; an empty work list
            // notifies no one.
            ImportanceToggle[] wsArr = (ImportanceToggle[]) list.toArray(new ImportanceToggle[list.size()]);
            for (ExecutionListener executionListener : (List<ExecutionListener>) list1) {
                if (executionListener.isLimited() == z) {
                    executionListener.schedule(wsArr);
                }
            }
        }
    }
}
