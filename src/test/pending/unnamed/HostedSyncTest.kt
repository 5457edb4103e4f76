package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.ListenableWorker
import app.norbevik.SyncServerProcess
import java.io.File
import kotlin.Triple
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs

/**
 * Issue 14: the hosted sync client against the stand-in server, through HostedSyncManager built as
 * ProfileViewModel builds it (these move to the account screens once MainActivity's screens run).
 * Each device is an app data directory of its own; the native engine keeps one open library per
 * process, so a device reopens its library before it acts.
 */
@RunWith(RobolectricTestRunner::class)
class HostedSyncTest {
    /** A device: its own files, caches and preferences under the test's application. */
    private class Device(val tag: String) : Application() {
        init {
            attachBaseContext(RuntimeEnvironment.getApplication())
        }

        override fun getApplicationContext(): Context = this
        override fun getFilesDir() = File(baseContext.filesDir, tag).apply { mkdirs() }
        override fun getCacheDir() = File(baseContext.cacheDir, tag).apply { mkdirs() }
        override fun getSharedPreferences(name: String, mode: Int): SharedPreferences = baseContext.getSharedPreferences("$tag-$name", mode)

        val storage = LibraryStorage(this).also { ShadowStatFs.registerStats(it.libraryDir, 1 shl 20, 1 shl 20, 1 shl 20) }
        val bridge = LibraryBridge(storage)
        var manager = start()

        /** The manager as ProfileViewModel makes it (a new one is the app started again). */
        fun start() = HostedSyncManager(this, bridge, CoroutineScope(SupervisorJob() + Dispatchers.Main), { true },
            storage::activeProfileId, { file, name -> storage.createHostedLibrary(file, name); storage.activeProfileId() },
            { storage.openLibrary(it) }, { }, { })

        val state get() = manager.state.value

        /** Makes this device's library the open one. */
        fun <T> use(block: suspend Device.() -> T): T = runBlocking {
            storage.activeProfileId()?.let { storage.openLibrary(it) }
            block()
        }

        /** Runs an action of the manager and waits for it to end. */
        fun act(action: HostedSyncManager.() -> Unit): SyncUiState {
            use { }
            manager.action()
            val end = System.currentTimeMillis() + 60_000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            } while (manager.syncing.get() && System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            return state
        }

        fun signIn(user: String, password: String = "secret-1", create: Boolean = false, download: Boolean = false) =
            act { connectHosted(HostedConnectRequest(server.baseUrl, user, password, create, "norbevik-invite", download, null)) }

        fun title(id: String) = use { bridge.readItem(id, MediaType.MOVIE).title }

        fun rename(id: String, title: String) = use { bridge.saveItem(MediaDraft(MediaType.MOVIE, id, null, title, "", "", "", "", "")) }
    }

    @Before
    fun device() {
        AndroidKeyStoreProvider.install()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    /** Device a signs up with one movie; device b signs in and downloads the hosted library. */
    private fun twoDevices(user: String): Triple<Device, Device, String> {
        val a = Device("a-$user")
        val movie = a.use { storage.createLibrary(); bridge.saveItem(MediaDraft(MediaType.MOVIE, null, null, "Heat", "", "", "", "", "")).id }
        var state = a.signIn(user, create = true)
        if (state.certificate != null) state = a.act { trustCertificate() }
        assertEquals(user, state.account!!.username)
        assertNotNull(state.syncStatus!!.libraryId)
        val b = Device("b-$user")
        assertNull(b.signIn(user, download = true).statusKey)
        return Triple(a, b, a.use { bridge.readCanonicalItemIds(listOf(movie)) }.getValue(movie))
    }

    @Test
    fun signsUpTrustsTheCertificateEnrollsAndSyncsToASecondDevice() {
        val a = Device("a")
        a.use { storage.createLibrary() }
        val first = a.signIn("ann", create = true)
        // The stand-in's certificate is self-signed on a loopback address: the person is asked first.
        assertTrue(first.certificate!!.fingerprint.matches(kotlin.text.Regex("([0-9A-F]{2}:){31}[0-9A-F]{2}")))
        assertNull(first.account)
        val enrolled = a.act { trustCertificate() }
        assertEquals(first.certificate!!.fingerprint, ViewTreeOwners.preferences.getString(first.certificate!!.url, null))
        assertEquals("ann", enrolled.account!!.username)
        assertNotNull(enrolled.lastSyncedAt)
        val movie = a.use { bridge.saveItem(MediaDraft(MediaType.MOVIE, null, null, "Heat", "", "", "", "", "")).id }
        assertEquals(0L, a.act { syncNow() }.syncStatus!!.pendingCount)

        val b = Device("b")
        val linked = b.signIn("ann", download = true)
        assertEquals(enrolled.syncStatus!!.libraryId, linked.syncStatus!!.libraryId)
        val hosted = b.use { bridge.readCatalog(PageRequest(0, 10)).items.single() }
        assertEquals("Heat", hosted.title)

        a.rename(movie, "Heat (1995)")
        a.act { syncNow() }
        // b gets it from the periodic background sync that signing in scheduled.
        b.use { }
        assertTrue(vs2.c(b).runDue().single() is ListenableWorker.Result.Success)
        assertEquals("Heat (1995)", b.title(hosted.itemId))
    }

    @Test
    fun resolvesConflictsByKeepingTheLocalOrTheHostedValueAndEnrollmentMatches() {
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
        assertEquals("Heat (B)", b.title(movie))
        a.act { syncNow() }
        assertEquals("Heat (B)", a.title(local))

        a.rename(local, "Heat (A2)")
        a.act { syncNow() }
        b.rename(movie, "Heat (B2)")
        b.act { syncNow() }.conflicts.forEach { b.act { resolveConflict(it, false, null) } }
        assertTrue(b.state.conflicts.isEmpty())
        assertEquals("Heat (A2)", b.title(movie))

        // A third device brings its own library: its movie may be the hosted one, and is taken as it.
        val c = Device("c-cora")
        val own = c.use { storage.createLibrary(); bridge.saveItem(MediaDraft(MediaType.MOVIE, null, null, "Heat (A2)", "", "", "", "", "")).id }
        assertEquals(listOf(movie), c.signIn("cora").pendingEnrollment!!.conflicts.single().candidates)
        assertNull(c.act { commitEnrollment(mapOf(own to movie)) }.pendingEnrollment)
        assertEquals(movie, c.use { bridge.readCanonicalItemIds(listOf(own)) }[own])
    }

    @Test
    fun listsAndRevokesSessionsChangesThePasswordLocksAndSignsOut() {
        val (a, b) = twoDevices("dana")
        assertEquals(listOf(true, false), a.act { loadAccountSessions() }.sessions!!.map { it.current }.sortedDescending())
        assertEquals(2, a.state.grants!!.size)
        assertEquals(1, a.act { revokeOtherSessions() }.sessions!!.size)
        val expired = b.act { syncNow() }
        assertEquals("session_expired", expired.statusKey)
        assertNull(expired.account)

        assertEquals("invalid_credentials", a.act { changePassword("wrong", "secret-2") }.statusKey)
        assertNull(a.act { changePassword("secret-1", "secret-2") }.statusKey)
        assertEquals("invalid_credentials", b.signIn("dana").statusKey)
        assertEquals("dana", b.signIn("dana", "secret-2").account!!.username)

        a.manager.setBiometricUnlock(true)
        a.manager = a.start()
        assertTrue(a.state.locked)
        val synced = a.state.lastSyncedAt
        assertEquals(synced, a.act { startSync(true) }.lastSyncedAt)
        val profile = a.storage.activeProfileId()!!
        assertFalse(a.act { unlock(profile) }.locked)
        assertTrue(a.state.lastSyncedAt!! > synced!!)

        val signedOut = a.act { signOut() }
        assertNull(signedOut.account)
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
