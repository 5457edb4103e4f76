package unnamed

import androidx.work.ListenableWorker
import app.norbevik.SyncServerProcess
import kotlin.Triple
import kotlin.Unit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The hosted sync client's paths the screens do not take (SyncScreensTest takes those),
 * against the stand-in server, through HostedSyncManager built as ProfileViewModel builds it.
 */
@RunWith(RobolectricTestRunner::class)
class HostedSyncTest {
    @Before
    fun device() {
        AndroidKeyStoreProvider.install()
        SyncServerProcess.online(RuntimeEnvironment.getApplication())
    }

    /** Device a signs up with one movie; device b signs in and downloads the hosted library. */
    private fun twoDevices(user: String): Triple<SyncDevice, SyncDevice, String> {
        val a = SyncDevice("a-$user", server.baseUrl)
        val movie = a.use { storage.createLibrary(); bridge.saveItem(MediaDraft(MediaType.MOVIE, null, null, "Heat", "", "", "", "", "")).id }
        val state = a.signIn(user, create = true)
        assertEquals(user, state.account!!.username)
        assertNotNull(state.syncStatus!!.libraryId)
        val b = SyncDevice("b-$user", server.baseUrl)
        assertNull(b.signIn(user, download = true).statusKey)
        return Triple(a, b, a.use { bridge.readCanonicalItemIds(listOf(movie)) }.getValue(movie))
    }

    @Test
    fun thePeriodicBackgroundSyncBringsAChangeToTheOtherDevice() {
        val (a, b, movie) = twoDevices("ann")
        a.rename(a.use { bridge.readCatalog(PageRequest(0, 10)).items.single().itemId }, "Heat (1995)")
        a.act { syncNow() }
        // b gets it from the periodic background sync that signing in scheduled.
        b.use { }
        assertTrue(WorkManager.c(b).runDue().single() is ListenableWorker.Result.Success)
        assertEquals("Heat (1995)", b.title(movie))
    }

    /** The kept value of a conflict reaches the other device (SyncScreensTest settles conflicts from the screen). */
    @Test
    fun aResolvedConflictsKeptValueReachesTheOtherDevice() {
        val (a, b, movie) = twoDevices("cora")
        val local = a.use { bridge.readCatalog(PageRequest(0, 10)).items.single().itemId }
        a.rename(local, "Heat (A)")
        a.act { syncNow() }
        b.rename(movie, "Heat (B)")
        // The title and the sortable title made from it changed on both sides.
        val conflicts = b.act { syncNow() }.conflicts
        assertEquals(setOf(FieldTarget("title"), FieldTarget("sortable_title")), conflicts.map { it.target }.toSet())
        conflicts.forEach { b.act { resolveConflict(it, true, null) } }
        assertTrue(b.state.conflicts.isEmpty())
        a.act { syncNow() }
        assertEquals("Heat (B)", a.title(local))
    }

    /** What the screens don't show: a revoked session's next sync, a locked start, a signed-out session. */
    @Test
    fun aRevokedSessionExpiresALockedStartWaitsAndSignOutDropsTheSession() {
        val (a, b) = twoDevices("dana")
        assertEquals(1, a.act { revokeOtherSessions() }.sessions!!.size)
        val expired = b.act { syncNow() }
        assertEquals("session_expired", expired.statusKey)
        assertNull(expired.account)

        a.manager.setBiometricUnlock(true)
        a.manager = a.start()
        assertTrue(a.state.locked)
        val synced = a.state.lastSyncedAt
        assertEquals(synced, a.act { startSync(true) }.lastSyncedAt)
        val profile = a.storage.activeProfileId()!!
        assertFalse(a.act { unlock(profile) }.locked)
        assertTrue(a.state.lastSyncedAt!! > synced!!)

        assertNull(a.act { signOut() }.account)
        assertNull(a.manager.prefs.loadSession(profile))
    }

    companion object {
        lateinit var server: SyncServerProcess

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SyncServerProcess.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
