package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import java.io.File
import kotlin.Unit
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * A device of the sync tests: its own files, caches, scheduled work and preferences under the test's application,
 * and HostedSyncManager as ProfileViewModel makes it. The native engine keeps one open library per
 * process, so a device reopens its library before it acts.
 */
class SyncDevice(private val tag: String, private val server: String) : Application() {
    init {
        attachBaseContext(RuntimeEnvironment.getApplication())
    }

    override fun getApplicationContext(): Context = this
    override fun getFilesDir() = File(baseContext.filesDir, tag).apply { mkdirs() }
    override fun getCacheDir() = File(baseContext.cacheDir, tag).apply { mkdirs() }
    override fun getNoBackupFilesDir() = File(baseContext.noBackupFilesDir, tag).apply { mkdirs() }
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
    fun <T> use(block: suspend SyncDevice.() -> T): T {
        // The storage lock is let go on the main thread: a coroutine holding it must get there first.
        while (LibraryStorage.fileNameSanitizer.isLocked) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        return runBlocking {
            storage.activeProfileId()?.let { storage.openLibrary(it) }
            block()
        }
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

    /** Signs in (or up), trusting the server's certificate when asked. */
    fun signIn(user: String, password: String = "secret-1", create: Boolean = false, download: Boolean = false): SyncUiState {
        val state = act { connectHosted(HostedConnectRequest(server, user, password, create, "norbevik-invite", download, null)) }
        return if (state.certificate != null) act { trustCertificate() } else state
    }

    fun add(title: String) = use { bridge.saveItem(MediaDraft(MediaType.MOVIE, null, null, title, "", "", "", "", "")).id }

    fun title(id: String) = use { bridge.readItem(id, MediaType.MOVIE).title }

    fun rename(id: String, title: String) = use { bridge.saveItem(MediaDraft(MediaType.MOVIE, id, null, title, "", "", "", "", "")) }
}
