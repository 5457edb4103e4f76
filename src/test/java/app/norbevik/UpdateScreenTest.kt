package app.norbevik

import com.sun.net.httpserver.HttpsServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import unnamed.UpdateChainTest

/** Issue 16 from the app's start: the update panel checks the loopback release source, downloads, verifies and installs. */
@Config(shadows = [UpdateChainTest.ArchiveInfo::class, UpdateChainTest.ArchiveSigners::class])
class UpdateScreenTest : ScreenTest() {
    private var server: HttpsServer? = null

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
        for (i in 0 until 500) if (installer.allSessions.isEmpty()) settle()
        assertEquals(listOf(activity.packageName), installer.allSessions.map { it.appPackageName })
    }
}
