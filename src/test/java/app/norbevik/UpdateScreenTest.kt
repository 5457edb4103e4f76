/*
 * Drives the app-update panel from a fresh app against a release served over loopback HTTPS, with
 * archive info and signers shadowed. One test starts an install from the panel and waits for a
 * package-installer session for the app's own package. The other turns on the daily check and runs
 * the enqueued work once. It then feeds back an aborted install status and checks that the setting
 * survives a restart and that turning it off removes the work.
 */
package app.norbevik

import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.work.ListenableWorker
import app.norbevik.data.AppUpdateInstallReceiver
import com.sun.net.httpserver.HttpsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import unnamed.UpdateChainTest
import unnamed.WorkManager

/** From the app's start: the update panel checks the loopback release source, downloads, verifies and installs. */
@Config(shadows = [UpdateChainTest.ArchiveInfo::class, UpdateChainTest.ArchiveSigners::class])
class UpdateScreenTest : ScreenTest() {
    private var server: HttpsServer? = null

    /**
     * Stops the test's release server at once. When no server was started, the test returns Unit.
     */
    @After
    fun stop() = server?.stop(0) ?: Unit

    @Test
    fun theUpdatePanelChecksDownloadsAndHandsTheReleaseToTheInstaller() {
        server = UpdateChainTest.serveRelease(activity.application, JSONObject())
        tap("New library")
        tap("More actions")
        tap("Sync and account")
        tap("Install version 2.0")
        // The panel's "confirm" text lasts only until the session's status broadcast comes back.
        val installer = activity.packageManager.packageInstaller
        // Settles up to 500 times while no session exists. The assertion then needs exactly one
        // session, created for this app.
        for (i in 0 until 500) if (installer.allSessions.isEmpty()) settle()
        assertEquals(listOf(activity.packageName), installer.allSessions.map { it.appPackageName })
    }

    @Test
    fun theDailyCheckRunsOnceTurnedOnAndStaysOnAcrossARestart() {
        server = UpdateChainTest.serveRelease(activity.application, JSONObject())
        SyncServerProcess.online(activity)
        tap("New library")
        tap("More actions")
        tap("Sync and account")
        tapView(switchAfter("Check for updates daily"))
        val work = WorkManager.c(activity)
        assertTrue(work.isEnqueued("norbevik-app-update-check"))
        // Exactly one work item was due, and it succeeded. The work itself opened the installer
        // session checked next.
        assertTrue(work.runDue().single() is ListenableWorker.Result.Success)
        assertEquals(listOf(activity.packageName), activity.packageManager.packageInstaller.allSessions.map { it.appPackageName })
        // The installer's answer to the session the work committed.
        activity.sendBroadcast(Intent(activity, AppUpdateInstallReceiver::class.java).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE_ABORTED))
        await("The update was cancelled.")
        restart()
        tap("More actions")
        tap("Sync and account")
        // After the restart the switch is still on. Turning it off cancels the named work.
        assertTrue(switchAfter("Check for updates daily").isChecked)
        tapView(switchAfter("Check for updates daily"))
        assertFalse(work.isEnqueued("norbevik-app-update-check"))
    }
}
