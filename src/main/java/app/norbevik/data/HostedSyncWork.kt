package app.norbevik.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import unnamed.AccountLinkedException
import unnamed.HostedSyncManager

/** The background sync: syncs the open profile of the running app, if it has a session. */
class HostedSyncWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): ListenableWorker.Result {
        val manager = HostedSyncManager.active?.get() ?: return ListenableWorker.Result.success()
        return handleFailure(manager.syncFromWork(), manager)
    }

    /** Without the network the work runs again later; any other failure waits for the next period. */
    suspend fun handleFailure(error: Exception?, manager: HostedSyncManager?): ListenableWorker.Result = when {
        error == null -> ListenableWorker.Result.success()
        (error as? AccountLinkedException)?.code == "unavailable" -> ListenableWorker.Result.retry()
        else -> ListenableWorker.Result.failure()
    }
}
