package app.norbevik.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.InstallCoroutine
import unnamed.ProgressListener
import unnamed.SignatureUpdater
import unnamed.ComposeShortcuts

/**
 * The daily check UpdateViewModel.setAutoCheckEnabled schedules ("norbevik-app-update-check", on
 * unmetered networks): when the manifest offers a newer release and the app may install packages,
 * it is downloaded, checked and handed to the installer like a panel's download, whose answer
 * reaches AppUpdateInstallReceiver.
 */
class AppUpdateWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val updater = SignatureUpdater(applicationContext, SOURCE)
        try {
            val release = InstallCoroutine.fetchRelease(updater)
            if (release != null && applicationContext.packageManager.canRequestPackageInstalls()) {
                val file = updater.downloadUpdate(release, ProgressListener(release, ComposeShortcuts.mutableStateOf(null), null, 0))
                updater.installApk(file)
            }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only a source that did not answer is tried again; a refused release waits for the next day.
            if (InstallCoroutine.reasonOf(e) == "unavailable") Result.retry() else Result.failure()
        }
    }

    companion object {
        /** The release source UpdateViewModel names; the "release_source" setting overrides both. */
        const val SOURCE = "https://git.releases.example/maintainer/norbevik-releases"
    }
}
